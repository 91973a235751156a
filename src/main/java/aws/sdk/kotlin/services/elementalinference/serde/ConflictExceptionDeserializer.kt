/*
 * Builds a ConflictException from an error response by letting deserializeConflictExceptionError
 * fill a builder from the raw payload bytes.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // With a null payload, nothing is parsed and the exception is still built from a fresh
        // builder.
        payload?.also { deserializeConflictExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
