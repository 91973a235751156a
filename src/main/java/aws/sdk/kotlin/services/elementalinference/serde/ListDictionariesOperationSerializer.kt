/*
 * Builds GET /dictionaries with optional paging query parameters, each added only when its field
 * is non-null. maxResults is rendered as text, so 25 becomes maxResults=25.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.ListDictionariesRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDictionariesOperationSerializer : HttpSerializer.NonStreaming<ListDictionariesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDictionariesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "GET"
        path = "/dictionaries"
        input.maxResults?.let { parameters.add("maxResults" to "$it") }
        input.nextToken?.let { parameters.add("nextToken" to it) }
    }
}
