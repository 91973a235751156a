/*
 * Writes a CroppingConfig as a JSON object with one "templateGroups" key holding an array. Each
 * element is handed to serializeTemplateGroupDocument, which writes the nested template-group
 * objects.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCroppingConfigDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.elementalinference.model.CroppingConfig) {
    val TEMPLATEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("templateGroups"))
    // The object descriptor registers the list field so that listField below can place it inside
    // this struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEGROUPS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the output entirely, while an empty list writes
        // "templateGroups": [].
        if(input.templateGroups != null) {
            listField(TEMPLATEGROUPS_DESCRIPTOR) {
                for(el0 in input.templateGroups) {
                    // asSdkSerializable pairs the element with its serializer function, so the
                    // list writer can call back into it once per element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTemplateGroupDocument))
                }
            }
        }
    }
}
