/*
 * Writes an UpdateOutput as one JSON object with the keys description, fromAssociation, name,
 * outputConfig and status. Each field descriptor pairs a value kind with its JSON key. The object
 * descriptor groups them, and serializeStruct emits fields in the order its block calls them. The
 * nested outputConfig object is written by serializeOutputConfigDocument.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.UpdateOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateOutputDocument(serializer: Serializer, input: UpdateOutput) {
    
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val FROMASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fromAssociation"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
        // The descriptor lists the fields alphabetically, but output order follows the
        // serializeStruct block below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(
                DESCRIPTION_DESCRIPTOR)
            field(
                FROMASSOCIATION_DESCRIPTOR)
            field(
                NAME_DESCRIPTOR)
            field(
                OUTPUTCONFIG_DESCRIPTOR)
            field(
                STATUS_DESCRIPTOR)
            
        }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Name and status are written every time; status goes out as its value string rather
            // than the enum object.
            field(NAME_DESCRIPTOR, input.name)
            // When outputConfig is null the key is left out entirely rather than written as JSON
            // null.
            input.outputConfig?.let { field(OUTPUTCONFIG_DESCRIPTOR, it, Serializer::serializeOutputConfigDocument) }
            field(STATUS_DESCRIPTOR, input.status.value)
            // Description and fromAssociation follow the same rule: a null value means the key is
            // absent.
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.fromAssociation?.let { field(FROMASSOCIATION_DESCRIPTOR, it) }
            
        }
        
    
}
