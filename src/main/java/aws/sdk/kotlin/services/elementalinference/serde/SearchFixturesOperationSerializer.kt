/*
 * Builds the SearchFixtures request, a POST to /fixtures/search whose JSON body comes from the
 * private body serializer. Every request field is optional and only non-null ones are written, so
 * a request with nothing set yields {}. Filters are nested objects written through
 * serializeSearchFilterDocument.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.SearchFixturesRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class SearchFixturesOperationSerializer : HttpSerializer.NonStreaming<SearchFixturesRequest> {
    override fun serialize(context: ExecutionContext, input: SearchFixturesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "POST"
        path = "/fixtures/search"
        // The body is fully serialized to a byte array here, while the request is being built.
        body = serializeSearchFixturesOperationBody(context, input)
    }
}

private fun serializeSearchFixturesOperationBody(context: ExecutionContext, input: SearchFixturesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endDate"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sport"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDDATE_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SPORT_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
    }
    // Keys are written in this order. For example, maxResults = 10 and nextToken = "t" give
    // {"maxResults":10,"nextToken":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endDate?.let { field(ENDDATE_DESCRIPTOR, it) }
        // An empty filters list still writes "filters": [], while a null list omits the key.
        input.filters?.let { filters ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in filters) {
                    // asSdkSerializable pairs each filter with serializeSearchFilterDocument so
                    // that it is written as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSearchFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The sport is written as its enum's string value, not as an object.
        input.sport?.let { field(SPORT_DESCRIPTOR, it.value) }
        input.startDate?.let { field(STARTDATE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
