/*
 * Presents bytes spread across several arrays as one ByteString without joining them. For segment
 * i, directory[i] is its logical end offset and directory[segments.size + i] is where its bytes
 * start inside segments[i], so a logical position maps to segments[i][position - segmentOffset +
 * start]. Reads, comparisons, digest, hash and buffer writes walk the pieces in segment order,
 * while text conversions first flatten into a plain ByteString.
 */
package bytes

import util.arrayRangeEquals
import util.checkOffsetAndCount
import java.security.MessageDigest

/**
 * The superclass gets the empty ByteString's array, so this object's bytes live only in segments
 * and directory, and every override here reads from those.
 */
class SegmentedByteString(
        @Transient @JvmField val segments: Array<ByteArray>,
        /**
         * A map where entries contain each segment's start offset, and next segment's start offset.
         * i.e. look to segments[i]:
         * pos_st(inclusive) = directory[i - 1]
         * bytes_len = directory[i] - directory[i - 1]
         * data_st(inclusive) = directory[segments.size + i]
         */
        @Transient @JvmField val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
    /**
     * Example: segment sizes 3 and 5 give directory [3, 8, p0, p1]; index 5 falls in segment 1,
     * segmentOffset is 3, so the byte is segments[1][2 + p1]. An index at or past the total size
     * fails checkOffsetAndCount first.
     */
    override fun getByte(index: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), index.toLong(), 1L)
        val segment = SegmentLookup.segment(this, index)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = index - segmentOffset + directory[segments.size + segment]

        return segments[segment][segmentPos]
    }

    override fun getSize(): Int = directory[segments.size - 1]

    override fun toByteArray(): ByteArray = flatten()

    fun toByteString(): ByteString = ByteString(flatten())

    /**
     * Each segment's live range is fed to the MessageDigest in order, giving the digest of the
     * flattened bytes without building them.
     */
    override fun digest(algorithm: String): ByteString = with(MessageDigest.getInstance(algorithm)) {
        for (s in 0 until segments.size) {
            val offset = if (s == 0) 0 else directory[s - 1]
            val segPos = directory[segments.size + s]
            val segmentSize = directory[s] - offset
            update(segments[s], segPos, segmentSize)
        }
        ByteString(digest())
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // Out-of-range offsets or counts on either side return false instead of throwing.
        if (offset < 0
            || offset > getSize() - byteCount
            || otherOffset < 0
            || otherOffset > other.size - byteCount) {
            return false
        }

        var pos = offset
        var otherPos = otherOffset
        // Only the first piece can start mid-segment; every later piece starts at its segment's
        // first byte, which is why segmentIndex simply increments.
        var segmentIndex = SegmentLookup.segment(this, pos)
        val end = offset + byteCount
        while (pos < end) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            // pieceEnd is whichever comes first, the requested end or the current segment's end;
            // with sizes 3 and 5, offset 2 and byteCount 4 compare 1 byte from segment 0, then 3
            // from segment 1.
            val pieceEnd = Math.min(end, segmentOffset + segmentSize)
            val segSrcPos = segmentPos + (pos - segmentOffset)
            val segLen = pieceEnd - pos
            val equal = arrayRangeEquals(segments[segmentIndex], segSrcPos, other, otherPos, segLen)
            if (!equal) {
                return false
            }
            otherPos += segLen
            pos += segLen
            segmentIndex++
        }
        return true
    }

    /**
     * Compares this object's first byteCount bytes with prefix from position 0, piece by piece,
     * with roles swapped so prefix.rangeEquals checks bounds on prefix. A byteCount larger than
     * this size returns false; zero returns true without comparing.
     */
    override fun startsWith(prefix: ByteString, byteCount: Int): Boolean {
        if (getSize() - byteCount >= 0) {
            var pos = 0
            var otherPos = 0
            var segmentIndex = SegmentLookup.segment(this, pos)
            val end = byteCount
            while (pos < end) {
                val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
                val segmentSize = directory[segmentIndex] - segmentOffset
                val segmentPos = directory[segments.size + segmentIndex]
                val pieceEnd = Math.min(end, segmentOffset + segmentSize)
                val segLen = pieceEnd - pos
                val equal = prefix.rangeEquals(otherPos,
                    segments[segmentIndex], segmentPos + (pos - segmentOffset), segLen)
                if (!equal) return false
                otherPos += segLen
                pos += segLen
                segmentIndex++
            }
            return true
        }
        return false
    }

    override fun toString(): String = toByteString().toString()

    override fun utf8(): String = toByteString().utf8()

    override fun base64(): String = toByteString().base64()

    /**
     * Appends the first byteCount bytes to buffer as one Segment per piece, each built over the
     * existing array with start and end inside it and true as the last argument.
     */
    override fun write(buffer: Buffer, byteCount: Int) {
        var pos = 0
        var segmentIndex = SegmentLookup.segment(this, pos)
        val end = byteCount
        while (pos < end) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            val pieceEnd = Math.min(end, segmentOffset + segmentSize)
            val segLen = pieceEnd - pos
            val segment = Segment(
                segments[segmentIndex], segmentPos + (pos - segmentOffset),
                segmentPos + (pos - segmentOffset) + segLen, true)
            val head = buffer.head
            // An empty buffer gets a one-segment ring whose prev and next point to itself;
            // otherwise the segment goes to push on head.prev, the end of the ring.
            if (head == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            }
            else {
                head.prev!!.push(segment)
            }
            pos += segLen
            segmentIndex++
        }
        buffer.size += byteCount.toLong()
    }

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is ByteString) {
            // Sizes must match and startsWith must match every byte, so a flat ByteString with the
            // same content compares equal.
            if (other.getSize() == getSize() && startsWith(other, getSize())) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // A cached hash of 0 counts as not yet computed, so content hashing to 0 is recomputed
        // each call. Starting at 1 and applying 31 * result + byte gives the hash of the flattened
        // bytes.
        var result = hash
        if (result != 0) return result
        result = 1
        for (s in 0 until segments.size) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val segmentEnd = segmentPos + segmentSize
            for (segIdx in segmentPos until segmentEnd) {
                result = 31 * result + segments[s][segIdx]
            }
        }
        hash = result
        return result
    }

    /**
     * Copies each segment's live range, in segment order, into one new array of getSize() bytes.
     */
    fun flatten(): ByteArray {
        val result = ByteArray(getSize())
        var resultPos = 0

        for (s in 0 until segments.size) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]

            segments[s].copyInto(result, resultPos, segmentPos, segmentPos + segmentSize)
            resultPos += segmentSize
        }
        return result
    }

    /**
     * Java serialization writes a plain ByteString of the flattened bytes in place of this object,
     * since segments and directory are transient.
     */
    private fun writeReplace(): Any = toByteString()
}
