package unnamed;

/** Holds the launcher of an activity result (a), as R8 named it. */
public class u1 {
    public x1 a;
}
