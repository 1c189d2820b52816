// Stand-in for okio's segment lookup (okio copy).
package bytes;

public final class SegmentLookup {
    private SegmentLookup() {
    }

    /** The index of the segment that holds byte pos: the first whose end offset is past pos. */
    public static int segment(SegmentedByteString string, int pos) {
        int[] directory = string.directory;
        int low = 0;
        int high = string.segments.length - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (directory[mid] <= pos) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
