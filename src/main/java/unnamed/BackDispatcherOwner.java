package unnamed;

/** An owner of the back dispatcher: the activity. */
public interface BackDispatcherOwner {
    BackDispatcher getDispatcher();
}
