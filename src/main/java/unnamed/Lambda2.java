package unnamed;

/** A Kotlin lambda of 2 parameters. */
public interface Lambda2 extends kotlin.jvm.functions.Function2 {
}
