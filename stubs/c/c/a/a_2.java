// Stand-in for Kotlin's Intrinsics (short name), handing on to kotlin.jvm.internal.Intrinsics.
package c.c.a;

import kotlin.jvm.internal.Intrinsics;

public class a_2 {
    public static void b(Object o, String name) {
        Intrinsics.checkParameterIsNotNull(o, name);
    }

    public static void a(Object o, String name) {
        Intrinsics.checkExpressionValueIsNotNull(o, name);
    }

    public static void a(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
