/*
 * Writes one CreateOutput as a JSON object. Each descriptor binds a member to its JSON name and
 * kind, and the object descriptor groups them. serializeStruct emits the members in the order
 * written below and hands the nested config to serializeOutputConfigDocument.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.CreateOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateOutputDocument(serializer: Serializer, input: CreateOutput) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // description is written only when non-null, so a null leaves the key out of the object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        field(OUTPUTCONFIG_DESCRIPTOR, input.outputConfig, Serializer::serializeOutputConfigDocument)
        // The status is written as its string value, not as the Kotlin object.
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
