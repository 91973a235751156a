/*
 * Reads one output object from a deserializer already positioned at it, as the GetFeed outputs
 * list does, and returns a built GetOutput. Keys are matched against five descriptors and unknown
 * keys are skipped. The loop ends when findNextFieldIndex() returns null at the object's close,
 * and correctErrors() then build() finish the object.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.GetOutput
import aws.sdk.kotlin.services.elementalinference.model.OutputStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGetOutputDocument(deserializer: Deserializer): GetOutput {
    val builder = GetOutput.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FROMASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fromAssociation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FROMASSOCIATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // fromAssociation must be a JSON boolean, since it is read with deserializeBoolean
                // rather than from a string.
                FROMASSOCIATION_DESCRIPTOR.index -> builder.fromAssociation = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // outputConfig goes to deserializeOutputConfigDocument on the shared deserializer,
                // which reads the nested object in place.
                OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializer.deserializeOutputConfigDocument()
                STATUS_DESCRIPTOR.index -> builder.status = OutputStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs even when no key matched, so an empty object {} still yields a built GetOutput.
    builder.correctErrors()
    return builder.build()
}
