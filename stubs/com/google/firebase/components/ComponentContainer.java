// Stand-in for firebase-components' ComponentContainer.
package com.google.firebase.components;

public interface ComponentContainer {
}
