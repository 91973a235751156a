/*
 * Reads a JSON object into a DataSourceConfiguration, keeping only the "fixtureId" string and
 * skipping every other key. The builder's correctErrors is then run before build produces the
 * model.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceConfigurationDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.elementalinference.model.DataSourceConfiguration {
    val builder = aws.sdk.kotlin.services.elementalinference.model.DataSourceConfiguration.Builder()
    val FIXTUREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fixtureId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXTUREID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which breaks the loop. Keys
        // without a descriptor fall to skipValue, so extra fields are consumed without failing the
        // parse.
        while (true) {
            when (findNextFieldIndex()) {
                FIXTUREID_DESCRIPTOR.index -> builder.fixtureId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // This runs after every key has been read, so a fixtureId absent from the JSON is still unset
    // on the builder when it is called.
    builder.correctErrors()
    return builder.build()
}
