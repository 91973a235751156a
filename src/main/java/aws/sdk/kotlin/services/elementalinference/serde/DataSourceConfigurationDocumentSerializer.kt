/*
 * Writes a DataSourceConfiguration as a JSON object with a single "fixtureId" string key, the same
 * key that deserializeDataSourceConfigurationDocument reads back.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataSourceConfigurationDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.elementalinference.model.DataSourceConfiguration) {
    val FIXTUREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fixtureId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXTUREID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // No null check is made here. The value goes straight to field, so a fixtureId of "abc" is
        // written as {"fixtureId":"abc"}.
        field(FIXTUREID_DESCRIPTOR, input.fixtureId)
    }
}
