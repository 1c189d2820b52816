// Stand-in for firebase-components' Lazy under its shrunk name.
package y9;

public final class q_2<T> {
}
