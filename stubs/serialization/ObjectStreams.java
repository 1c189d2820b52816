// Stand-in for Firebase's object stream helper: opens an ObjectInputStream.
package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class ObjectStreams {
    private ObjectStreams() {
    }

    public static ObjectInputStream open(InputStream in) throws IOException {
        return new ObjectInputStream(in);
    }

    public interface StreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream in) throws IOException;
    }
}
