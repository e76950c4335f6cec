package unnamed;

/** A Kotlin lambda of 0 parameters. */
public interface Lambda0 extends kotlin.jvm.functions.Function0 {
}
