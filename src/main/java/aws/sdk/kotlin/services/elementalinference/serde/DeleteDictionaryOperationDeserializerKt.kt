/*
 * Handles both outcomes of a DeleteDictionary response. On the error path, the restJson1 error
 * body is mapped to a typed ElementalInferenceException subtype and thrown. On the success path,
 * arn, id and status are read from the JSON body into the response builder. The error path first
 * re-wraps the response with the payload, so the per-error deserializers and the error metadata
 * can read the body again.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ElementalInferenceException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDeleteDictionaryError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The body bytes are already in payload, and withPayload re-attaches them to a response copy.
    // That copy is what the exception deserializers read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message are taken from the headers and body. If that parsing throws, a
    // generic exception wrapping the cause is thrown instead. Its metadata is then set with null
    // error details.
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val msg = "Failed to parse response as 'restJson1' error"
        val parseException = ElementalInferenceException(msg, ex)
        parseException.setAseErrorMetadata(wrappedCall.response, null)
        throw parseException
    }

    // Each known code picks its own deserializer, which gets wrappedCall so it can read the body.
    // For example, "ConflictException" produces the conflict exception. An unknown code falls back
    // to a generic exception carrying only the parsed message.
    val err = when (errorDetails.code) {
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                 "TooManyRequestException" -> TooManyRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
                 "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
                 "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                 "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
                 "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElementalInferenceException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, including the fallback, before it is
    // thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDeleteDictionaryOperationBody(builder: aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)
    val ARN_DESCRIPTOR : aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("arn"))
    val ID_DESCRIPTOR : aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("id"))
    val STATUS_DESCRIPTOR : aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("status"))
    val OBJ_DESCRIPTOR : aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // A status string passes through DictionaryStatus.fromValue before being stored. Unknown keys
    // are skipped, and keys absent from the body leave their builder fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = aws.sdk.kotlin.services.elementalinference.model.DictionaryStatus.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
}
