package unnamed;

/** A kind of modifier node, as R8 named it; the lines only cast to it. */
public abstract class i10 extends kl0 {
}
