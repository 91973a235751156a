/*
 * Reads a cropping configuration from a JSON object. Unknown fields are skipped, and
 * templateGroups is read as an array whose elements each go through
 * deserializeTemplateGroupDocument. The collected list is set on the Builder, and then
 * correctErrors and build() run.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.CroppingConfig
import aws.sdk.kotlin.services.elementalinference.model.TemplateGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCroppingConfigDocument(deserializer: Deserializer): CroppingConfig {
    val builder = CroppingConfig.Builder()
    val TEMPLATEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("templateGroups"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEGROUPS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are read from the same deserializer that walks the list, so each nested
                // object moves the shared position forward through the array.
                TEMPLATEGROUPS_DESCRIPTOR.index -> builder.templateGroups = deserializer.deserializeList(TEMPLATEGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<TemplateGroup>()
                    while (hasNextElement()) {
                        // A JSON null element aborts the whole parse with
                        // DeserializationException, so the list never holds nulls; an array like
                        // [group, null] fails at its second element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'templateGroups'.")
                        }
                        col0.add(deserializeTemplateGroupDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object has been read, just before build().
    builder.correctErrors()
    return builder.build()
}
