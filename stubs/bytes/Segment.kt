// Stand-in for okio's Segment (okio copy): a slice [pos, limit) of a byte array in a ring of segments.
package bytes

class Segment(
    @JvmField val data: ByteArray,
    @JvmField var pos: Int,
    @JvmField var limit: Int,
    @JvmField val shared: Boolean
) {
    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    /** Links segment in right after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }
}
