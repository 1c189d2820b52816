// Stand-in for Firebase's DataEncoder (firebase-encoders, not served): turns a report value into JSON text.
package jsonencoding;

public interface JsonReportEncoder {
    String encode(Object value);
}
