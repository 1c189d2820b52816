// Stand-in for Firebase Crashlytics' report sender.
package reports;

public class ReportSender {
}
