package unnamed;

import kotlin.Function;

/** Kotlin's Function, the common type of the lambdas a field may hold. */
@SuppressWarnings("rawtypes")
public interface ValueHolder extends Function {
}
