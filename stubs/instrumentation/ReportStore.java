// Stand-in for the Facebook SDK's instrument report store; uploads are kept in memory, as there is no server.
package instrumentation;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ReportStore {
    /** Where error reports are written; null when none is set. */
    public static volatile File directory;
    public static final List<JSONArray> uploaded = new ArrayList<>();

    private ReportStore() {
    }

    public static File getReportDirectory() {
        return directory;
    }

    public static void upload(String key, JSONArray reports, Runnable onDone) {
        synchronized (uploaded) {
            uploaded.add(reports);
        }
        onDone.run();
    }
}
