/*
 * Writes a TemplateGroup as a JSON object with a "name" string and a "templateUris" string array.
 * It uses the same field names the matching deserializer reads, so output from one can be read
 * back by the other.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.TemplateGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTemplateGroupDocument(serializer: Serializer, input: TemplateGroup) {
    run {
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val TEMPLATEURIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("templateUris"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
            field(TEMPLATEURIS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(NAME_DESCRIPTOR, input.name)
            listField(TEMPLATEURIS_DESCRIPTOR) {
                // Each URI becomes one array element, kept in list order; an empty list yields an
                // empty array.
                input.templateUris.forEach { vTemplateUris ->
                    serializeString(vTemplateUris)
                }
            }
        }
    }
}
