package unnamed;

/** A Kotlin lambda of 3 parameters. */
public interface Lambda3 extends kotlin.jvm.functions.Function3 {
}
