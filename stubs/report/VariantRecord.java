// Stand-in for a Firebase Crashlytics report type: a rollout's variant.
package report;

public final class VariantRecord {
    public final String rolloutId;
    public final String variantId;

    public VariantRecord(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
