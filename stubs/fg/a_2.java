// Stand-in for Kotlin's Function0.
package fg;

public interface a_2 {
    Object invoke();
}
