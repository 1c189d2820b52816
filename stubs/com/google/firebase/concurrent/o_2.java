// Stand-in for firebase-common's UiExecutor under its shrunk name (only its instance is named).
package com.google.firebase.concurrent;

public enum o_2 {
    INSTANCE
}
