// Stand-in for okio's ByteString (okio copy): an immutable byte sequence.
package bytes

import java.security.MessageDigest
import java.util.Base64

open class ByteString(@JvmField val data: ByteArray) {
    /** Cached hash code; 0 until computed. */
    @JvmField
    var hash: Int = 0

    open fun getByte(index: Int): Byte = data[index]

    open fun getSize(): Int = data.size

    open fun toByteArray(): ByteArray = data.copyOf()

    open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))

    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            (0 until byteCount).all { data[offset + it] == other[otherOffset + it] }

    open fun startsWith(prefix: ByteString, byteCount: Int): Boolean = prefix.rangeEquals(0, data, 0, byteCount)

    /** The bytes decoded as UTF-8. */
    open fun utf8(): String = String(data, Charsets.UTF_8)

    /** The bytes in Base64. */
    open fun base64(): String = Base64.getEncoder().encodeToString(data)

    /** A copy with ASCII upper-case letters made lower-case. */
    open fun toAsciiLowercase(): ByteString =
        ByteString(ByteArray(data.size) { val b = data[it]; if (b in 'A'.code.toByte()..'Z'.code.toByte()) (b + 32).toByte() else b })

    /** Appends the first byteCount bytes to buffer as one segment. */
    open fun write(buffer: Buffer, byteCount: Int) {
        val segment = Segment(data, 0, byteCount, true)
        val head = buffer.head
        if (head == null) {
            segment.prev = segment
            segment.next = segment
            buffer.head = segment
        } else {
            head.prev!!.push(segment)
        }
        buffer.size += byteCount.toLong()
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.getSize() == getSize() && other.rangeEquals(0, data, 0, data.size)

    override fun hashCode(): Int {
        if (hash == 0) hash = data.contentHashCode()
        return hash
    }

    /**
     * This stub always gives the size and the full hex, unlike okio, which shows an empty string
     * as [size=0] and readable UTF-8 as [text=...], and cuts the hex off after 64 bytes.
     */
    override fun toString(): String = "[size=${getSize()} hex=${toByteArray().joinToString("") { "%02x".format(it) }}]"

    companion object {
        @JvmField
        val EMPTY = ByteString(ByteArray(0))
    }
}
