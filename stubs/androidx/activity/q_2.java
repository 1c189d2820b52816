// Stand-in for a shrinker-outlined string concatenation helper.
package androidx.activity;

public final class q_2 {
    private q_2() {
    }

    public static String b(String first, String second) {
        return first + second;
    }
}
