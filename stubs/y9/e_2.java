// Stand-in for firebase-components' ComponentFactory under its shrunk name.
package y9;

public interface e_2 {
    Object b(c_2 container);
}
