// Stand-in for Firebase Crashlytics' report type.
package reports;

public class Report {
}
