/*
 * Converts EntryImage values to and from a structure of three required elements: id and alt as
 * strings, and image through the s3_2.a serializer. The descriptor is built once in init.
 * childSerializers, serialize and deserialize all use the same index order, 0, 1 and 2 for id,
 * image and alt. Decoding accepts elements in whatever order the decoder yields them and records
 * which ones appeared in a bit mask passed to the EntryImage constructor.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import t8.s3_2
import t8.u3_2

/**
 * Serializer for [EntryImage], written as the elements `id`, `image` and `alt`.
 */
@OptIn(InternalSerializationApi::class)
object EntryImageSerializer : GeneratedSerializer<EntryImage> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "FinancialConnectionsGenericInfoScreen.Body.Entry.Image",
            this,
            3,
        )
        // false marks each element as not optional. Indices follow the order of these calls, so
        // reordering them would break the index-based encoding and decoding below.
        pluginDescriptor.addElement("id", false)
        pluginDescriptor.addElement("image", false)
        pluginDescriptor.addElement("alt", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            s3_2.a,
            stringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: EntryImage) {
        val mutableDescriptor = descriptor
        val id = value.id
        val image = value.image
        val alt = value.alt

        val composite = encoder.beginStructure(mutableDescriptor)
        composite.encodeStringElement(mutableDescriptor, 0, id)
        composite.encodeSerializableElement(mutableDescriptor, 1, s3_2.a, image)
        composite.encodeStringElement(mutableDescriptor, 2, alt)
        composite.endStructure(mutableDescriptor)
    }

    override fun deserialize(decoder: Decoder): EntryImage {
        val mutableDescriptor = descriptor

        // seenFields gets bit 1 for id, 2 for image and 4 for alt, so all three present gives 7. A
        // missing element leaves its local as null.
        var seenFields = 0
        var newFlags = true
        var any: String? = null
        var any2: u3_2? = null
        var any3: String? = null

        val disposeIndex = decoder.beginStructure(mutableDescriptor)
        while (newFlags) {
            // The loop ends when decodeElementIndex returns -1, the end-of-structure marker. Any
            // index outside 0 to 2 throws UnknownFieldException.
            val int = disposeIndex.decodeElementIndex(mutableDescriptor)
            if (int != -1) {
                when (int) {
                    0 -> {
                        any = disposeIndex.decodeStringElement(mutableDescriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        // The image decoded earlier in this call, if any, is passed in as the
                        // previous value.
                        any2 = disposeIndex.decodeSerializableElement(mutableDescriptor, 1, s3_2.a, any2)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        any3 = disposeIndex.decodeStringElement(mutableDescriptor, 2)
                        seenFields = seenFields or 4
                    }
                    else -> throw UnknownFieldException(int)
                }
            } else {
                newFlags = false
            }
        }
        disposeIndex.endStructure(mutableDescriptor)
        // The arguments go in the order mask, id, alt, image, which differs from the element
        // order.
        return EntryImage(seenFields, any, any3, any2)
    }
}
