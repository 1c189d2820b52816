// Stand-in for Kotlin's Intrinsics expression check.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
