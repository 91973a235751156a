/*
 * Reads a JSON object into a TemplateGroup. It matches each field against descriptors for "name"
 * and "templateUris" and sets the matched values on a builder. Unknown fields are skipped, and a
 * null inside the templateUris array fails the read. The builder is passed through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.TemplateGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTemplateGroupDocument(deserializer: Deserializer): TemplateGroup {
    val builder = TemplateGroup.Builder()
    run {
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val TEMPLATEURIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("templateUris"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
            field(TEMPLATEURIS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex gives the descriptor index of the next field, or null once
                // the object ends; any undeclared field name falls to skipValue so the loop can
                // continue.
                when (findNextFieldIndex()) {
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    TEMPLATEURIS_DESCRIPTOR.index -> builder.templateUris = deserializer.deserializeList(TEMPLATEURIS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // A JSON null element, as in ["a", null], throws instead of being
                            // added, because the list holds non-null strings.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'templateUris'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
