package unnamed;

/** Holds the first step of the request-code sequence (g), as R8 named it. */
public abstract class w1 {
    public static Object g;
}
