/*
 * Chooses the InlineContent deserializer from the "type" string, accepting only "text" and
 * "image".
 */
package app.serializers

import decoding.Deserializer
import json.JsonNode
import json.JsonNodes
import json.PolymorphicContentSerializer

import content.InlineContent
import content.InlineImage
import content.InlineText

object InlineSerializerSelector : PolymorphicContentSerializer<InlineContent>(InlineContent::class) {

    /**
     * Unlike the block selector, an unknown or missing type throws IllegalArgumentException naming
     * the value, shown as null when the field is absent.
     */
    override fun selectDeserializer(element: JsonNode): Deserializer<out InlineContent> = when(JsonNodes.asObject(element).get("type")?.let { JsonNodes.asPrimitive(it).content() }) {
        "text" -> InlineText.serializer()
        "image" -> InlineImage.serializer()
        else -> throw IllegalArgumentException("Unknown type! ${JsonNodes.asObject(element).get("type")?.let { JsonNodes.asPrimitive(it).content() }}")
    }
}
