/*
 * Turns a dictionary delete request into an HTTP DELETE whose path names the dictionary by id; no
 * body or query is set.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.encodeUrlComponent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDictionaryOperationSerializer : HttpSerializer.NonStreaming<DeleteDictionaryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDictionaryRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "DELETE"
        // The id is percent-encoded as one path segment; for example, id "a/b" gives
        // /dictionaries/a%2Fb.
        path = "/dictionaries/${input.id.encodeUrlComponent()}"
    }
}
