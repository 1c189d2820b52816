package app.codec

import kotlinx.serialization.k_2
import kotlinx.serialization.descriptors.e_2

/**
 * Encodes single values; beginStructure and beginCollection hand over to ValueEncoder for fields.
 */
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
    fun encodeEnum(enumDescriptor: e_2, index: Int)
    fun <T> encodeSerializableValue(serializer: k_2<in T>, value: T)
    fun encodeInline(descriptor: e_2): ValueEncoderExtended
    val tag: android.support.v4.media.a_2?
    fun beginStructure(descriptor: e_2): ValueEncoder
    fun encodeNull()
    /**
     * Returns the element encoder for a collection descriptor.
     */
    fun beginCollection(
        descriptor: e_2
    ): ValueEncoder
    /**
     * NullableEncoding calls this before writing a non-null value for a non-nullable descriptor.
     */
    fun beginStructure()

    object NullableEncoding {
        // nullable descriptors take the value as is; otherwise a null is written explicitly
        @JvmStatic
        fun <T> encodeNullableSerializable(
            encoder: ValueEncoderExtended,
            serializer: k_2<in T>,
            value: T
        ) {
            if (serializer.descriptor.p()) {
                encoder.encodeSerializableValue(serializer, value)
            } else {
                if (value == null) {
                    encoder.encodeNull()
                } else {
                    // The order matters: the no-argument beginStructure comes first, then the
                    // value itself.
                    encoder.beginStructure()
                    encoder.encodeSerializableValue(serializer, value)
                }
            }
        }
    }
}
