/*
 * Writes an OutputConfig union as a JSON object holding exactly one key chosen by the variant:
 * "cropping", "clipping" or "subtitling". That variant's document serializer writes the nested
 * value. The key names match those the deserializer above looks up, so a written value reads back
 * as the same variant.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.OutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeOutputConfigDocument(input: OutputConfig) {

    val CLIPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clipping"))
    val CROPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cropping"))
    val SUBTITLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subtitling"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIPPING_DESCRIPTOR)
        field(CROPPING_DESCRIPTOR)
        field(SUBTITLING_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers all four variants. SdkUnknown is an object with no value to write, so it
        // throws instead of producing an empty JSON object.
        when (input) {
            is OutputConfig.Cropping -> field(CROPPING_DESCRIPTOR, input.value, ::serializeCroppingConfigDocument)
            is OutputConfig.Clipping -> field(CLIPPING_DESCRIPTOR, input.value, ::serializeClippingConfigDocument)
            is OutputConfig.Subtitling -> field(SUBTITLING_DESCRIPTOR, input.value, ::serializeSubtitlingConfigDocument)
            is OutputConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
