package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.UpdateFeedRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.encodeUrlComponent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFeedOperationSerializer : HttpSerializer.NonStreaming<UpdateFeedRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFeedRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "PUT"
        path = "/feeds/${input.id.encodeUrlComponent()}"
        body = serializeUpdateFeedOperationBody(context, input)
    }
}
