// Stand-in for Google DataTransport's SQLite event store: its row mapper type.
package eventstore;

public final class EventStore {
    private EventStore() {
    }

    public interface Mapper {
        Object apply(Object value);
    }
}
