// Stand-in for Firebase Crashlytics' report JSON encoder.
package encoding;

import jsonencoding.JsonReportEncoder;
import reportjson.ReportJsonParser;

public final class Encoders {
    public static final JsonReportEncoder encoder = ReportJsonParser.encoder;

    private Encoders() {
    }
}
