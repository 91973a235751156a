/*
 * Builds GET /feeds with optional paging parameters; nextToken and maxResults are each added only
 * when non-null. maxResults is rendered as text, so 50 becomes maxResults=50.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ListFeedsRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFeedsOperationSerializer : HttpSerializer.NonStreaming<ListFeedsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFeedsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "GET"
        path = "/feeds"
        input.maxResults?.let { parameters.add("maxResults" to "$it") }
        input.nextToken?.let { parameters.add("nextToken" to it) }
    }
}
