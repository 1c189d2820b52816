// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name: delegates to the stdlib.
package gg;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
