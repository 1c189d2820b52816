// Stand-in for Firebase Crashlytics' report JSON transform: its encoder and a plain JSON value reader.
package reportjson;

import android.util.JsonReader;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jsonencoding.JsonReportEncoder;

public final class ReportJsonParser {
    /**
     * Android's JSONObject.wrap turns an object outside java.* packages, and not a map,
     * collection, array or JSON type, into null, so such a report encodes as the text "null";
     * Firebase's encoder writes its fields.
     */
    public static final JsonReportEncoder encoder = value -> String.valueOf(JSONObject.wrap(value));

    private ReportJsonParser() {
    }

    /** Reads the next JSON value: objects become maps, arrays lists, and the rest strings, numbers or booleans. */
    public static Object parse(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT: {
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        map.put(reader.nextName(), parse(reader));
                    }
                    reader.endObject();
                    return map;
                }
                case BEGIN_ARRAY: {
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(parse(reader));
                    }
                    reader.endArray();
                    return list;
                }
                case NUMBER:
                    return reader.nextDouble();
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }
}
