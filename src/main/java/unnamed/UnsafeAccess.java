/*
 * Gives the rest of the code one static handle on Unsafe.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The runtime's sun.misc.Unsafe, read once from its theUnsafe field. */
public abstract class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // theUnsafe is private and static, so it needs setAccessible, and get takes null.
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
