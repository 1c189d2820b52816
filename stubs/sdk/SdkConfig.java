// Stand-in for the Facebook SDK's configuration (FacebookSdk): application id and reporting switch.
package sdk;

public final class SdkConfig {
    public static volatile boolean featureEnabled;

    private SdkConfig() {
    }

    /** No Facebook app is set up here, so there is no application id. */
    public static String getApplicationId() {
        return null;
    }

    /** Error reporting is off: there is no server to report to. */
    public static boolean isReportingEnabled() {
        return false;
    }
}
