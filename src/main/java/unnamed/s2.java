package unnamed;

/** Holds the key a Job is found under in a context (S), as R8 named it. */
public abstract class s2 {
    public static Object S;
}
