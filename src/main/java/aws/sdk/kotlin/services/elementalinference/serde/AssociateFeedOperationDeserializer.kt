/*
 * Turns the HTTP response of the AssociateFeed call into an AssociateFeedResponse, or throws when
 * the status is not a success. On success, the JSON body, if there is one, is read field by field
 * into a builder, which is then corrected and built. On failure, the shared error function parses
 * the restJson1 error code and passes the call to the matching per-error deserializer, falling
 * back to a generic service exception. In both failure paths the exception gets metadata from a
 * response rebuilt with the payload that was already read.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.AssociateFeedResponse
import aws.sdk.kotlin.services.elementalinference.model.ElementalInferenceException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class AssociateFeedOperationDeserializer : HttpDeserializer.NonStreaming<AssociateFeedResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateFeedResponse {
        // The error function returns Nothing, so no builder is created for a failed status.
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = AssociateFeedResponse.Builder()
        // A null payload leaves arn and id unset, and correctErrors still runs on the empty
        // builder.
        payload?.let { deserializeAssociateFeedOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwElementalInferenceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The body has already been read into payload, so the response is wrapped again with those
    // bytes for the per-error deserializers and for the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, metadata is attached with no error details.
        throw ElementalInferenceException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Codes must match exactly; any other code gives a plain exception carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestException" -> TooManyRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElementalInferenceException(errorDetails.message)
    }

    // attach AWS common error metadata
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeAssociateFeedOperationBody(builder: AssociateFeedResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    // Registering both fields lets findNextFieldIndex report which one the current JSON key
    // matches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null means the object has no more fields, and unknown keys are skipped. For example,
            // {"arn":"a","id":"b","x":1} sets arn and id and skips x.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
