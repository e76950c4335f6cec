package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a suspend function without arguments; execute runs or resumes it. */
public interface CallerFunction {
    Object execute(Continuation<Object> continuation);
}
