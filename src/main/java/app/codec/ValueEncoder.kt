/*
 * Declares writes of the elements of an open structure, shaped like kotlinx.serialization's
 * composite encoding: each write names the structure's SerialDescriptor and the element's index.
 * Values go in through the typed methods or a serializer. Inline elements go through the
 * ValueEncoderExtended that encodeInlineElement returns, and endStructure closes the structure.
 */
package app.codec

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueEncoder {
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)
    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)
    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)
    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)
    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun <T> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<in T>,
        value: T?
    )

    fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T)
    fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): ValueEncoderExtended
    fun endStructure(descriptor: SerialDescriptor)

    /**
     * Takes only the descriptor, so the answer covers the whole structure rather than one element
     * index.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
}
