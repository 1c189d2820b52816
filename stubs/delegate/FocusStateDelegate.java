// Stand-in for a Material text-field end-icon delegate: shows or hides its icon as focus changes.
package delegate;

public interface FocusStateDelegate {
    boolean currentState();

    void updateState(boolean state);
}
