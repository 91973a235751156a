/*
 * Turns a SearchFixtures response into a SearchFixturesResponse holding one page of fixture
 * summaries and a nextToken. After the status check, any body is walked key by key. Each summary
 * object is read by deserializeFixtureSummaryDocument on the same JsonDeserializer, and
 * correctErrors() then build() finish the result.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.FixtureSummary
import aws.sdk.kotlin.services.elementalinference.model.SearchFixturesResponse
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

internal class SearchFixturesOperationDeserializer : HttpDeserializer.NonStreaming<SearchFixturesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchFixturesResponse {
        // Non-success statuses reach throwElementalInferenceError before the builder is created.
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = SearchFixturesResponse.Builder()
        // A null payload leaves fixtures and nextToken unset.
        payload?.let { deserializeSearchFixturesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeSearchFixturesOperationBody(builder: SearchFixturesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FIXTURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fixtures"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXTURES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex() returns null at the object's close, and
            // unknown keys are skipped.
            when (findNextFieldIndex()) {
                FIXTURES_DESCRIPTOR.index -> builder.fixtures = deserializer.deserializeList(FIXTURES_DESCRIPTOR) {
                    val col0 = mutableListOf<FixtureSummary>()
                    while (hasNextElement()) {
                        // A null array element throws a DeserializationException and drops the
                        // list read so far, while an empty array yields an empty list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'fixtures'.")
                        }
                        col0.add(deserializeFixtureSummaryDocument(deserializer))
                    }
                    col0
                }
                // This nextToken can go back into the search request's nextToken body field to
                // fetch the next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
