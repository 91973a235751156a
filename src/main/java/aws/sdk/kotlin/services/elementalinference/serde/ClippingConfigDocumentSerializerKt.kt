package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ClippingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes callbackMetadata only when it is non-null, so a null value yields an empty JSON object.
 */
internal fun serializeClippingConfigDocument(serializer: Serializer, input: ClippingConfig) {
    val CALLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("callbackMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CALLBACKMETADATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.callbackMetadata?.let { field(CALLBACKMETADATA_DESCRIPTOR, it) }
    }
}
