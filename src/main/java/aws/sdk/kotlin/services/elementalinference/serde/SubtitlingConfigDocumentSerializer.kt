/*
 * Writes a SubtitlingConfig as a JSON object, with profanityFilterMode as its enum's string value.
 * When that field is null the object is written empty, as {}.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.SubtitlingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSubtitlingConfigDocument(serializer: Serializer, input: SubtitlingConfig) {
    val PROFANITYFILTERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("profanityFilterMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFANITYFILTERMODE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.profanityFilterMode?.let { field(PROFANITYFILTERMODE_DESCRIPTOR, it.value) }
    }
}
