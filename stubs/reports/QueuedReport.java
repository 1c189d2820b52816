// Stand-in for a Firebase Crashlytics report with its session id and file.
package reports;

import java.io.File;

public class QueuedReport {
    private final String id;
    private final File file;

    public QueuedReport(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
