package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ClippingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ClippingConfig object whose only known field is callbackMetadata; other fields are
 * skipped.
 */
internal fun deserializeClippingConfigDocument(deserializer: Deserializer): ClippingConfig {
    val builder = ClippingConfig.Builder()
    val CALLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("callbackMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CALLBACKMETADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CALLBACKMETADATA_DESCRIPTOR.index -> builder.callbackMetadata = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build so that a body lacking required members can still produce an
    // object instead of failing in build.
    builder.correctErrors()
    return builder.build()
}
