/*
 * Builds an InternalServerErrorException from an error response body. Unlike the operation
 * deserializers it checks no status, and a null payload leaves the builder empty before
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()
        payload?.let { deserializeInternalServerErrorExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
