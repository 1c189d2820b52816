// Stand-in for a Facebook SDK app-events monitor.
package monitoring;

public final class Monitor {
    public static final Monitor INSTANCE = new Monitor();

    private Monitor() {
    }
}
