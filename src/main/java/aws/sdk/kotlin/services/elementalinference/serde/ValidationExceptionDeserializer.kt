/*
 * Turns an HTTP error response into a ValidationException by filling a fresh builder from the body
 * bytes and then building it.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException{
        val builder = ValidationException.Builder()
        // With no body, the builder keeps its defaults.
        payload?.let { deserializeValidationExceptionError(builder, it) }
        // This runs on both paths, before build.
        builder.correctErrors()
        return builder.build()
    }
}
