// Stand-in for the Facebook SDK's error report data: message and timestamp read from a report file.
package errorreports;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ErrorReport {
    public final File file;
    public String message;
    public Long timestamp;

    public ErrorReport(File file) {
        this.file = file;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            message = json.optString("error_message", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (Exception e) {
            message = null;
            timestamp = null;
        }
    }

    @Override
    public String toString() {
        return "{\"error_message\":" + JSONObject.quote(message) + ",\"timestamp\":" + timestamp + "}";
    }
}
