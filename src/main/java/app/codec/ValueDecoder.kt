/*
 * Declares reads of the elements inside an open structure, shaped like kotlinx.serialization's
 * composite decoding: each read names the structure's SerialDescriptor and the index of the
 * element within it. A caller asks decodeElementIndex which element comes next, reads that element
 * with the matching typed method or a deserializer, and finishes with endStructure.
 * decodeInlineElement hands off to a ValueDecoderExtended that reads the single value of an inline
 * element.
 */
package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueDecoder {
    fun getTag(): android.support.v4.media.a_2?

    fun endStructure()
    /**
     * Of the two endStructure overloads, only this one names the structure being closed.
     */
    fun endStructure(descriptor: SerialDescriptor)
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double
    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): ValueDecoderExtended

    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T

    fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T?

    fun decodeElementIndex(descriptor: SerialDescriptor): Int
}
