/*
 * Reads a JSON object describing a competitor into a Competitor and then builds it. The isHome key
 * maps to the builder's home property and the name key maps to name.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.Competitor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCompetitorDocument(deserializer: Deserializer): Competitor {
    val builder = Competitor.Builder()
    val ISHOME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isHome"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(ISHOME_DESCRIPTOR)
        builder.field(NAME_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are assigned as they arrive, so if name appears twice, the later value replaces
            // the earlier one. Unrecognized keys go to skipValue, and the loop ends when
            // findNextFieldIndex returns null.
            when (findNextFieldIndex()) {
                ISHOME_DESCRIPTOR.index -> builder.home = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every field that
    // was set.
    builder.correctErrors()
    return builder.build()
}
