/*
 * A CoroutineDispatcher subclass that declares nothing and inherits all of its behaviour.
 */
package unnamed;

public final class EmptyDispatcher extends CoroutineDispatcher {}
