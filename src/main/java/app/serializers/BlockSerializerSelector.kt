/*
 * Chooses the ContentBlock deserializer from the "type" string; "text", "image" and "bullets" map
 * to their blocks and anything else, including a missing field, to FallbackBlock.
 */
package app.serializers

import decoding.Deserializer
import json.JsonNode
import json.JsonNodes
import json.PolymorphicContentSerializer

import unnamed.BulletsBlock
import unnamed.ContentBlock
import unnamed.FallbackBlock
import unnamed.ImageBlock
import unnamed.TextBlock

object BlockSerializerSelector : PolymorphicContentSerializer<ContentBlock>(ContentBlock::class) {

    override fun selectDeserializer(element: JsonNode): Deserializer<out ContentBlock> = when(JsonNodes.asObject(element).get("type")?.let { JsonNodes.asPrimitive(it).content() }) {
        "text" -> TextBlock.serializer()
        "image" -> ImageBlock.serializer()
        "bullets" -> BulletsBlock.serializer()
        else -> FallbackBlock.serializer()
    }
}
