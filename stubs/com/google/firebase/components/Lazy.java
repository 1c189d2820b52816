// Stand-in for firebase-components' Lazy.
package com.google.firebase.components;

public final class Lazy<T> {
}
