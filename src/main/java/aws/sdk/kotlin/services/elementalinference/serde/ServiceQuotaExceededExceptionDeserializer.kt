/*
 * Builds a ServiceQuotaExceededException from an HTTP error response. A builder is filled from the
 * body by deserializeServiceQuotaExceededExceptionError only when a payload exists, then goes
 * through correctErrors before build. The context and call arguments are not read.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        payload?.let {
            deserializeServiceQuotaExceededExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
