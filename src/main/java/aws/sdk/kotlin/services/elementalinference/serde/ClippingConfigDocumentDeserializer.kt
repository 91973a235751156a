/*
 * Reads a JSON object into a ClippingConfig by matching each key against two field descriptors and
 * filling a builder, which is built once the object ends. The nested data source configuration is
 * handed to its own reader on the same deserializer.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ClippingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeClippingConfigDocument(deserializer: Deserializer): ClippingConfig {
    val builder = ClippingConfig.Builder()
    val CALLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("callbackMetadata"))
    val DATASOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSourceConfiguration"))
    // This builder is local to run and shadows the outer name only inside this block, so the
    // ClippingConfig builder is untouched.
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(CALLBACKMETADATA_DESCRIPTOR)
        builder.field(DATASOURCECONFIGURATION_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the next known key, or null at the end of the
        // object, so the loop stops there. Any other index goes to skipValue, so unknown keys are
        // ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CALLBACKMETADATA_DESCRIPTOR.index -> builder.callbackMetadata = deserializeString()
                DATASOURCECONFIGURATION_DESCRIPTOR.index -> builder.dataSourceConfiguration = deserializeDataSourceConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
