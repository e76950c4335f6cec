package unnamed;

/**
 * kotlinx's shared flow, the one MutableSharedFlow makes: it replays the last replay values to new
 * collectors and buffers up to bufferCapacity values (replay included) for slow ones.
 */
public class SharedFlowImpl extends kotlinx.coroutines.flow.SharedFlowImpl<Object> {
    public SharedFlowImpl(int replay, int bufferCapacity, OverflowStrategy onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow.overflow);
    }
}
