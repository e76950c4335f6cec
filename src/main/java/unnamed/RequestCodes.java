package unnamed;

/** Holds the first value of the request-code sequence. */
public abstract class RequestCodes {
    public static Object first;
}
