/*
 * A Producer whose compute behaviour is picked by tag. Tag 0 runs owner.update and yields Unit,
 * tag 1 wraps owner.offset in an OffsetValue, and any other tag reads owner.sourceState.
 */
package unnamed;

import kotlin.Unit;

public final class ThunkProvider implements Producer {
    public final int tag;
    public final OwnerState owner;

    public ThunkProvider(OwnerState ownerState, int i) {
        this.tag = i;
        this.owner = ownerState;
    }

    @Override
    public final Object compute() {
        switch (this.tag) {
            case 0:
                this.owner.update();
                return Unit.INSTANCE;
            case 1:
                return new OffsetValue(this.owner.offset);
            default:
                // A null source takes the fallback below instead of calling transform; otherwise
                // the source transforms 0L.
                VectorSource value = (VectorSource) this.owner.sourceState.getValue();
                // fallback packs a float NaN into both 32-bit halves
                long offset = value != null ? value.transform(0L) : 9205357640488583168L;
                return new OffsetValue(offset);
        }
    }
}
