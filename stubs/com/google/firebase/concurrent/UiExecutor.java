// Stand-in for firebase-common's UiExecutor (only its instance is named).
package com.google.firebase.concurrent;

public enum UiExecutor {
    INSTANCE
}
