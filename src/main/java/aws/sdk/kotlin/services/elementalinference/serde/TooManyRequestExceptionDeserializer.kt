/*
 * Builds a TooManyRequestException for an error response: when a body is present its JSON fills
 * the builder, otherwise the exception is built without body fields.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.TooManyRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyRequestExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestException {
        val builder = TooManyRequestException.Builder()
        if (payload != null) {
            deserializeTooManyRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
