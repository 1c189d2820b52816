// Stand-in for the Facebook SDK's error report order: newest first.
package errorreports;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReport> {
    public static final ErrorReportComparator INSTANCE = new ErrorReportComparator();

    @Override
    public int compare(ErrorReport a, ErrorReport b) {
        return b.timestamp.compareTo(a.timestamp);
    }
}
