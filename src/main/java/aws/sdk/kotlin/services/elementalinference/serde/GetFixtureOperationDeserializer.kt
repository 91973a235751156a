/*
 * Turns a GetFixture HTTP response into a GetFixtureResponse. The class checks the status, then
 * any body is walked field by field into a builder. Each competitor object is read by
 * deserializeCompetitorDocument on the same JsonDeserializer. correctErrors() and build() run
 * last.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.Competitor
import aws.sdk.kotlin.services.elementalinference.model.DataSourceSport
import aws.sdk.kotlin.services.elementalinference.model.GetFixtureResponse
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

internal class GetFixtureOperationDeserializer : HttpDeserializer.NonStreaming<GetFixtureResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFixtureResponse {
        // Non-success statuses go to throwElementalInferenceError with the raw payload before any
        // builder exists.
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = GetFixtureResponse.Builder()
        // With no payload the builder stays empty, and only correctErrors() and build() run.
        payload?.let { deserializeGetFixtureOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Unknown keys are skipped and keys may come in any order. A repeated key overwrites the value
 * stored from the earlier one.
 */
private fun deserializeGetFixtureOperationBody(builder: GetFixtureResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPETITORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("competitors"))
    val FIXTUREID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fixtureId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sport"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPETITORS_DESCRIPTOR)
        field(FIXTUREID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SPORT_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPETITORS_DESCRIPTOR.index -> builder.competitors = deserializer.deserializeList(COMPETITORS_DESCRIPTOR) {
                    val col0 = mutableListOf<Competitor>()
                    while (hasNextElement()) {
                        // A null entry in the competitors array, for example [{...}, null], throws
                        // a DeserializationException and drops the list read so far.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'competitors'.")
                        }
                        col0.add(deserializeCompetitorDocument(deserializer))
                    }
                    col0
                }
                FIXTUREID_DESCRIPTOR.index -> builder.fixtureId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The sport is read as a string and mapped with DataSourceSport.fromValue.
                SPORT_DESCRIPTOR.index -> builder.sport = DataSourceSport.fromValue(deserializeString())
                // startDate is stored as the raw string; no date parsing happens here.
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
