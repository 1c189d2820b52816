// Stand-in for firebase-common's UiExecutor under its shrunk name (only its instance is named).
package z9;

public enum o_2 {
    INSTANCE
}
