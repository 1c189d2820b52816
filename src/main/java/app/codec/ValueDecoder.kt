package app.codec

import kotlinx.serialization.c_2
import kotlinx.serialization.descriptors.e_2

/**
 * Reads a structure field by field; every element call names the descriptor and the field index.
 */
interface ValueDecoder {
    fun getTag(): android.support.v4.media.a_2?

    fun endStructure()
    fun endStructure(descriptor: e_2)
    fun decodeBooleanElement(descriptor: e_2, index: Int): Boolean
    fun decodeByteElement(descriptor: e_2, index: Int): Byte
    fun decodeShortElement(descriptor: e_2, index: Int): Short
    fun decodeIntElement(descriptor: e_2, index: Int): Int
    fun decodeLongElement(descriptor: e_2, index: Int): Long
    fun decodeFloatElement(descriptor: e_2, index: Int): Float
    fun decodeDoubleElement(descriptor: e_2, index: Int): Double
    fun decodeCharElement(descriptor: e_2, index: Int): Char
    fun decodeStringElement(descriptor: e_2, index: Int): String
    fun decodeInlineElement(descriptor: e_2, index: Int): ValueDecoderExtended

    /**
     * previousValue is passed through with the element; it may be null.
     */
    fun <T> decodeSerializableElement(
        descriptor: e_2,
        index: Int,
        deserializer: c_2<T>,
        previousValue: T?
    ): T

    /**
     * Nullable variant: may return null where decodeSerializableElement must return T.
     */
    fun <T> decodeNullableSerializableElement(
        descriptor: e_2,
        index: Int,
        deserializer: c_2<T>,
        previousValue: T?
    ): T?

    fun decodeElementIndex(descriptor: e_2): Int
}
