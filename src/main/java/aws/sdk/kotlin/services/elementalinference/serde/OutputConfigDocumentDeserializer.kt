/*
 * Reads a JSON object into the OutputConfig union. The "clipping", "cropping" or "subtitling" key
 * selects the matching variant, and that variant's document deserializer reads the nested object.
 * Keys are consumed in a loop until the object ends. Every key read overwrites the previous
 * result, so the last key decides the variant.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.OutputConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeOutputConfigDocument(): OutputConfig {
    var value: OutputConfig? = null
    val CLIPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clipping"))
    val CROPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cropping"))
    val SUBTITLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subtitling"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named "__type" are ignored by the field lookup, so they never reach the else branch
        // that marks the union as unknown.
        trait(IgnoreKey("__type"))
        field(CLIPPING_DESCRIPTOR)
        field(CROPPING_DESCRIPTOR)
        field(SUBTITLING_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIPPING_DESCRIPTOR.index -> value = OutputConfig.Clipping(deserializeClippingConfigDocument(this@deserializeOutputConfigDocument))
                CROPPING_DESCRIPTOR.index -> value = OutputConfig.Cropping(deserializeCroppingConfigDocument(this@deserializeOutputConfigDocument))
                SUBTITLING_DESCRIPTOR.index -> value = OutputConfig.Subtitling(deserializeSubtitlingConfigDocument(this@deserializeOutputConfigDocument))
                null -> break@loop
                else -> {
                    // Any other key marks the union as unknown; skipValue consumes its value so
                    // the next findNextFieldIndex call starts at the following key.
                    value = OutputConfig.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object such as {} leaves value null and ends here with an exception.
    return value
        ?: throw DeserializationException("Deserialized union value unexpectedly null: OutputConfig")
}
