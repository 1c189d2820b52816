// Stand-in for Firebase's stream encoder (firebase-encoders): writes a value to a stream.
package streamencoding;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
