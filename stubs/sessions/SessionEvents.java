// Stand-in for Firebase Sessions' event encoder: writes a session event as JSON.
package sessions;

import org.json.JSONException;
import org.json.JSONObject;

import jsonencoding.JsonReportEncoder;

public final class SessionEvents {
    public static final JsonReportEncoder SESSION_EVENT_ENCODER = value -> {
        SessionEvent event = (SessionEvent) value;
        try {
            return new JSONObject().put("sessionId", event.sessionId).put("timestampUs", event.timestampUs).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    };

    private SessionEvents() {
    }
}
