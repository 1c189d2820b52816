// Stand-in for a Kotlin/kotlinx internal holder type.
package vg;

public interface v0_2 {
}
