/*
 * Parses error bodies for four exception types. Each public function hands the payload to one
 * private reader, which extracts the top-level message string. The function then assigns that
 * result to its builder, so all four types share one parsing path.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.AccessDeniedException
import aws.sdk.kotlin.services.elementalinference.model.ConflictException
import aws.sdk.kotlin.services.elementalinference.model.InternalServerErrorException
import aws.sdk.kotlin.services.elementalinference.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the "message" of an error body, the one member of the service's error shapes that have
 * no deserializer of their own.
 */
private fun deserializeErrorMessage(payload: ByteArray): String? {
    // Stays null when the body lacks a message member, and that null is passed on to the builder.
    var message: String? = null
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Only top-level members are matched. A message nested in another object is skipped along with
    // its parent, and if message repeats, the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

/**
 * Overwrites any message already on the builder, even with null. For
 * ServiceQuotaExceededException, correctErrors later turns such a null into an empty string.
 */
internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

internal fun deserializeInternalServerErrorExceptionError(builder: InternalServerErrorException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}

internal fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}
