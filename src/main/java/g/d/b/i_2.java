/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics. There are null checks for an expression's
 * value and for a parameter, an unconditional NullPointerException throw, and the throw for
 * reading a lateinit property before it is set. The private constructor keeps the class from being
 * instantiated.
 */
package g.d.b;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the short name the shrunk build gave it. */
public final class i_2 {
    private i_2() {
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void b(Object value, String parameter) {
        Intrinsics.checkParameterIsNotNull(value, parameter);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void c(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
