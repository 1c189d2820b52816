// Stand-in for the Carbon UI library's focus-gained listener.
package app.ui.listeners;

public interface FocusGainListener {
    void onFocusGained();
}
