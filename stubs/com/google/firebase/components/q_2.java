// Stand-in for firebase-components' Lazy under its shrunk name.
package com.google.firebase.components;

public final class q_2<T> {
}
