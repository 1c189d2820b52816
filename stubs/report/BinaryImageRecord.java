// Stand-in for a Firebase Crashlytics report type: a loaded binary image and its builder.
package report;

public final class BinaryImageRecord {
    public final String name;
    public final String uuid;
    public final long size;
    public final long baseAddress;

    BinaryImageRecord(Builder builder) {
        name = builder.name;
        uuid = builder.uuid;
        size = builder.size;
        baseAddress = builder.baseAddress;
    }

    public static final class Builder {
        public String name;
        public String uuid;
        public long size;
        public long baseAddress;

        public BinaryImageRecord build() {
            return new BinaryImageRecord(this);
        }
    }
}
