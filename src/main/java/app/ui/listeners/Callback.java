/*
 * A no-argument action with no result; FocusLossListener runs one whenever its view loses focus.
 */
package app.ui.listeners;

public interface Callback {
	void run();
}
