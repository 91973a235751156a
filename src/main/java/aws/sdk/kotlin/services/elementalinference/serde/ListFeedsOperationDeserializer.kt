/*
 * Turns a ListFeeds response into a ListFeedsResponse holding one page of feed summaries plus a
 * nextToken. After the status check, any body is walked key by key. Each array element is read by
 * deserializeFeedSummaryDocument on the same JsonDeserializer, and correctErrors() then build()
 * finish the result.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.FeedSummary
import aws.sdk.kotlin.services.elementalinference.model.ListFeedsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListFeedsOperationDeserializer : HttpDeserializer.NonStreaming<ListFeedsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFeedsResponse {
        // Non-success statuses reach throwElementalInferenceError before any builder is made.
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = ListFeedsResponse.Builder()
        // With a null payload, feeds and nextToken stay unset.
        payload?.let { deserializeListFeedsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListFeedsOperationBody(builder: ListFeedsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FEEDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("feeds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FEEDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. Unknown ones fall to skipValue(), and null from
            // findNextFieldIndex() ends the loop.
            when (findNextFieldIndex()) {
                FEEDS_DESCRIPTOR.index -> builder.feeds = deserializer.deserializeList(FEEDS_DESCRIPTOR) {
                    val col0 = mutableListOf<FeedSummary>()
                    while (hasNextElement()) {
                        // One null element, as in [{...}, null], throws a DeserializationException
                        // for the whole response, while [] produces an empty list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'feeds'.")
                        }
                        col0.add(deserializeFeedSummaryDocument(deserializer))
                    }
                    col0
                }
                // nextToken is an opaque string that the ListFeeds request can carry to fetch the
                // next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
