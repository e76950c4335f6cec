package unnamed;

/** kotlinx's handle that ties a child job to its parent. */
public interface ChildHandle extends kotlinx.coroutines.ChildHandle {
}
