package unnamed;

/** A lambda of two parameters, such as a composable's restart block (composer, changed flags). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
