// Stand-in for a Kotlin/kotlinx internal store type.
package lh;

public interface l_2 {
}
