/*
 * Chooses the deserializer for an AccountPayload from its "object" string: "linked_account" or
 * "financial_connections.account" give FinancialAccount, and any other value, or a missing field,
 * gives GenericAccount.
 */
package app.serializers

import decoding.Deserializer
import json.JsonNode
import json.JsonNodes
import json.PolymorphicContentSerializer

import content.AccountPayload
import content.FinancialAccount
import content.GenericAccount

object AccountSerializerSelector : PolymorphicContentSerializer<AccountPayload>(AccountPayload::class) {

    override fun selectDeserializer(element: JsonNode): Deserializer<out AccountPayload> = when(JsonNodes.asObject(element).get("object")?.let { JsonNodes.asPrimitive(it).content() }) {
        "linked_account", "financial_connections.account" -> FinancialAccount.serializer()
        else -> GenericAccount.serializer()
    }
}
