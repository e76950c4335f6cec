package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's base of compiled lambdas, of the given arity. */
public abstract class cc0 extends Lambda<Object> {
    public cc0(int arity) {
        super(arity);
    }
}
