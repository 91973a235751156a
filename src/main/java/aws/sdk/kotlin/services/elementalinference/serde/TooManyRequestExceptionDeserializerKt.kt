/*
 * Parses the JSON body of a TooManyRequestException error and copies only the "message" string
 * onto a builder owned by the caller. The caller finishes and builds that builder after this
 * returns; any other fields are skipped.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.TooManyRequestException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTooManyRequestExceptionError(builder: TooManyRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    run {
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    // A null index marks the end of the object; without this break the loop would
                    // never end.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
