// Stand-in for okio's bounds helpers (okio copy).
package util

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset < 0 || byteCount < 0 || offset > size || byteCount > size - offset) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean =
    (0 until byteCount).all { a[aOffset + it] == b[bOffset + it] }
