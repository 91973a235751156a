/*
 * Writes a ClippingConfig as a JSON object using the same two keys that
 * deserializeClippingConfigDocument reads. The nested data source configuration is written by its
 * own serializer.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ClippingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClippingConfigDocument(serializer: Serializer, input: ClippingConfig) {
    val CALLBACKMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("callbackMetadata"))
    val DATASOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSourceConfiguration"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(CALLBACKMETADATA_DESCRIPTOR)
        builder.field(DATASOURCECONFIGURATION_DESCRIPTOR)
        builder.build()
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so a config with both fields null
        // becomes an empty object {}.
        input.callbackMetadata?.let { field(CALLBACKMETADATA_DESCRIPTOR, it) }
        // The function reference writes the nested struct as the value of the
        // dataSourceConfiguration key inside this object.
        input.dataSourceConfiguration?.let { field(DATASOURCECONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceConfigurationDocument) }
    }
}
