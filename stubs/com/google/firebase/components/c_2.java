// Stand-in for firebase-components' ComponentContainer under its shrunk name.
package com.google.firebase.components;

public interface c_2 {
}
