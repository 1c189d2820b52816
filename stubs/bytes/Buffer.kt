// Stand-in for okio's Buffer (okio copy): a ring of segments and its byte count.
package bytes

class Buffer {
    @JvmField
    var head: Segment? = null

    @JvmField
    var size: Long = 0
}
