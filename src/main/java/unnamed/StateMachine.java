package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a suspend function that takes two arguments; execute runs or resumes it. */
public interface StateMachine {
    Object execute(Object first, Object second, Continuation<Object> continuation);
}
