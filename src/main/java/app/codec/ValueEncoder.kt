package app.codec

import kotlinx.serialization.k_2
import kotlinx.serialization.descriptors.e_2

/**
 * Writes a structure field by field; every element call names the descriptor and the field index.
 */
interface ValueEncoder {
    fun encodeBooleanElement(descriptor: e_2, index: Int, value: Boolean)
    fun encodeByteElement(descriptor: e_2, index: Int, value: Byte)
    fun encodeShortElement(descriptor: e_2, index: Int, value: Short)
    fun encodeIntElement(descriptor: e_2, index: Int, value: Int)
    fun encodeLongElement(descriptor: e_2, index: Int, value: Long)
    fun encodeFloatElement(descriptor: e_2, index: Int, value: Float)
    fun encodeDoubleElement(descriptor: e_2, index: Int, value: Double)
    fun encodeCharElement(descriptor: e_2, index: Int, value: Char)
    fun encodeStringElement(descriptor: e_2, index: Int, value: String)
    /**
     * Accepts a null value; encodeSerializableElement below takes a non-null T.
     */
    fun <T> encodeNullableSerializableElement(
        descriptor: e_2,
        index: Int,
        serializer: k_2<in T>,
        value: T?
    )

    fun <T> encodeSerializableElement(descriptor: e_2, index: Int, serializer: k_2<in T>, value: T)
    /**
     * Returns a single-value encoder for one inline element.
     */
    fun encodeInlineElement(descriptor: e_2, index: Int): ValueEncoderExtended
    fun endStructure(descriptor: e_2)

    fun shouldEncodeElementDefault(descriptor: e_2): Boolean
}
