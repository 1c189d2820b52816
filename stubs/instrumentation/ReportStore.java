// Stand-in for the Facebook SDK's instrument report store: there is no server, so an upload sends nothing and reports done.
package instrumentation;

import org.json.JSONArray;

import java.io.File;

public final class ReportStore {
    private ReportStore() {
    }

    /** No error reports are written here, so there is no directory. */
    public static File getReportDirectory() {
        return null;
    }

    public static void upload(String key, JSONArray reports, Runnable onDone) {
        onDone.run();
    }
}
