/*
 * Builds a GET request to /feeds/{id} with no body or query. The id is passed through
 * encodeUrlComponent so that reserved characters stay inside one path segment.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.GetFeedRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.encodeUrlComponent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFeedOperationSerializer : HttpSerializer.NonStreaming<GetFeedRequest> {
    override fun serialize(context: ExecutionContext, input: GetFeedRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "GET"
        path = "/feeds/${input.id.encodeUrlComponent()}"
    }
}
