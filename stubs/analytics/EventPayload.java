// Stand-in for Firebase Messaging's client event payload.
package analytics;

public class EventPayload {
    public String event = "";

    @Override
    public String toString() {
        return event;
    }
}
