/*
 * Declares writes of single values to the output. beginStructure and beginCollection hand back a
 * ValueEncoder for the elements of a nested structure or collection. The nested NullableEncoding
 * helper chooses how a possibly null value is written, based on whether the serializer's
 * descriptor is nullable.
 */
package app.codec

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueEncoderExtended {

    fun encodeBoolean(value: Boolean)
    fun encodeByte(value: Byte)
    fun encodeShort(value: Short)
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)
    fun encodeFloat(value: Float)
    fun encodeDouble(value: Double)
    fun encodeChar(value: Char)
    fun encodeString(value: String)
    fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)
    fun <T> encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T)
    fun encodeInline(descriptor: SerialDescriptor): ValueEncoderExtended
    val tag: android.support.v4.media.a_2?
    fun beginStructure(descriptor: SerialDescriptor): ValueEncoder
    fun encodeNull()
    fun beginCollection(
        descriptor: SerialDescriptor
    ): ValueEncoder
    fun beginStructure()

    object NullableEncoding {
        // nullable descriptors take the value as is; otherwise a null is written explicitly
        @JvmStatic
        fun <T> encodeNullableSerializable(
            encoder: ValueEncoderExtended,
            serializer: SerializationStrategy<in T>,
            value: T
        ) {
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
            } else {
                // This branch is reached only for a non-nullable descriptor, so a null value goes
                // to encodeNull and never reaches the serializer.
                if (value == null) {
                    encoder.encodeNull()
                } else {
                    // Only this path calls the no-argument beginStructure before writing the
                    // value; the nullable-descriptor path goes straight to
                    // encodeSerializableValue.
                    encoder.beginStructure()
                    encoder.encodeSerializableValue(serializer, value)
                }
            }
        }
    }
}
