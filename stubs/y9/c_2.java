// Stand-in for firebase-components' ComponentContainer under its shrunk name.
package y9;

public interface c_2 {
}
