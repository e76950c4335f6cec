/*
 * Presents one of two collections, chosen by tag. With tag 0 it lists the groups of a regex
 * MatchResult; with any other tag it views the values of a MatchSource. Size, membership,
 * emptiness and iteration each switch on the tag.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MatchList extends BaseCollection {
    public final int tag;
    public final Object source;

    public MatchList(int i, Object obj) {
        this.tag = i;
        this.source = obj;
    }

    @Override
    public final int groupCount() {
        switch (this.tag) {
            case 0:
                // Matcher.groupCount leaves out group 0, the whole match, so one is added: a
                // pattern with two groups gives 3.
                return ((MatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((MatchSource) this.source).size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.tag) {
            case 0:
                // Null and MatchGroup values go to the base check. Any other type cannot be a
                // member, so it returns false without a cast.
                if (obj == null || obj instanceof MatchGroup) {
                    return super.contains((MatchGroup) obj);
                }
                return false;
            default:
                return ((MatchSource) this.source).containsValue(obj);
        }
    }

    public MatchGroup getGroup(int i) {
        MatchResult matchResult = (MatchResult) this.source;
        IntRange range = Ranges.until(matchResult.matcher.start(i), matchResult.matcher.end(i));
        // Matcher reports -1 for a group that took no part in the match, so a negative start
        // yields null instead of a group.
        if (range.first < 0) {
            return null;
        }
        String strGroup = Objects.requireNonNull(matchResult.matcher.group(i));
        return new MatchGroup(strGroup, range);
    }

    @Override
    public boolean isEmpty() {
        switch (this.tag) {
            case 0:
                // Group 0 always exists, so a match list is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.tag) {
            case 0:
                // Indices run from 0 to groupCount()-1 inclusive with step 1, so a pattern with
                // two groups is iterated over indices 0, 1 and 2.
                return new MappedIterator(new TransformSeq(new Sequence(0, new IntRange(0, groupCount() - 1, 1)), new Mapper(28, this), 2));
            default:
                Pool pool = ((MatchSource) this.source).root;
                return new CellIterator(pool, new CellSlot[]{new Cell(2), new Cell(2), new Cell(2), new Cell(2), new Cell(2), new Cell(2), new Cell(2), new Cell(2)});
        }
    }
}
