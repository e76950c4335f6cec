package unnamed;

/** A coroutine dispatcher, as R8 named its type; f is the key it is found under in a context. */
public abstract class vm {
    public static Object f;
}
