/*
 * Builds an AccessDeniedException from an error response body: it parses the message into the
 * Builder when a payload exists, applies correctErrors, and then builds.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // With no payload the body step is skipped, but correctErrors still runs before build().
        payload?.let { deserializeAccessDeniedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
