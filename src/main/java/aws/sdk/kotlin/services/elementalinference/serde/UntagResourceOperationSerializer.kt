/*
 * Builds the DELETE request for UntagResource with no body: the resource ARN is encoded into the
 * /tags/ path, and each tag key is sent as its own tagKeys query parameter.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.encodeUrlComponent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "DELETE"
        path = "/tags/${input.resourceArn.encodeUrlComponent()}"
        // An empty tagKeys list adds no parameter.
        input.tagKeys.forEach { parameters.add("tagKeys" to it) }
    }
}
