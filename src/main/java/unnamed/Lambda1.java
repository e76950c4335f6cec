package unnamed;

/** A Kotlin lambda of 1 parameter. */
public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}
