// Stand-in for the Facebook SDK's error report upload callback: deletes the sent report files.
package errorreports;

import java.util.ArrayList;

public final class ErrorReportUploadCallback implements Runnable {
    private final ArrayList<ErrorReport> reports;

    public ErrorReportUploadCallback(ArrayList<ErrorReport> reports) {
        this.reports = reports;
    }

    @Override
    public void run() {
        for (ErrorReport report : reports) {
            report.file.delete();
        }
    }
}
