/*
 * Declares reads of single values from the input, the counterpart to ValueDecoder's element reads.
 * beginStructure opens a nested structure and returns a ValueDecoder for its elements, or null.
 * decodeInline returns another ValueDecoderExtended for an inline value's content.
 */
package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueDecoderExtended {
    val tag: android.support.v4.media.a_2?

    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T?

    fun decodeNull()

    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeChar(): Char
    fun decodeString(): String
    fun decodeEnum(descriptor: SerialDescriptor): Int

    fun decodeNotNullMark(): Boolean
    fun decodeInline(descriptor: SerialDescriptor): ValueDecoderExtended
    fun beginStructure(descriptor: SerialDescriptor): ValueDecoder?
}
