// Stand-in for a Firebase Crashlytics report type: a rollout assignment and its builder.
package report;

public final class RolloutRecord {
    public final VariantRecord rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    RolloutRecord(Builder builder) {
        rolloutVariant = builder.rolloutVariant;
        parameterKey = builder.parameterKey;
        parameterValue = builder.parameterValue;
        templateVersion = builder.templateVersion;
    }

    public static final class Builder {
        public VariantRecord rolloutVariant;
        public String parameterKey;
        public String parameterValue;
        public long templateVersion;

        /**
         * Here build checks no field, so an unset one stays null or zero, whereas Crashlytics' own
         * builder throws on a missing property.
         */
        public RolloutRecord build() {
            return new RolloutRecord(this);
        }
    }
}
