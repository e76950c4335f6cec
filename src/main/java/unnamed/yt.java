package unnamed;

/** A function of a double (Compose's colour-space DoubleFunction), as R8 named it. */
public interface yt {
    double c(double x);
}
