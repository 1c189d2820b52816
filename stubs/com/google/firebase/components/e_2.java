// Stand-in for firebase-components' ComponentFactory under its shrunk name.
package com.google.firebase.components;

public interface e_2 {
    Object b(c_2 container);
}
