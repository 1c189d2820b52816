// Stand-in for the Facebook SDK's configuration (FacebookSdk): application id and reporting switch.
package sdk;

public final class SdkConfig {
    public static volatile boolean featureEnabled;
    public static volatile String applicationId;
    public static volatile boolean reportingEnabled;

    private SdkConfig() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
