// Stand-in for Google DataTransport's SQLite event store: its payload encoding and row mapper type.
package eventstore;

import transport.PayloadEncoding;

public final class EventStore {
    public static final PayloadEncoding ENCODING = new PayloadEncoding("proto");

    private EventStore() {
    }

    public interface Mapper {
        Object apply(Object value);
    }
}
