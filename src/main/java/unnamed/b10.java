package unnamed;

/** The owner of a modifier node (c), as R8 named it. */
public class b10 {
    public kl0 c;
}
