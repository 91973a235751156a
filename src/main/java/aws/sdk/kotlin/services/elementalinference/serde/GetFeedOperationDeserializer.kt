/*
 * Turns a GetFeed HTTP response into a GetFeedResponse. The deserializer class checks the status
 * first, then passes any body to the private body reader. That reader walks one JSON object and
 * writes each recognized key into a shared builder. Nested association and output objects are read
 * by helper functions on the same JsonDeserializer, so they consume the stream in place. After
 * reading, correctErrors() and build() run on the builder in that order.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.FeedStatus
import aws.sdk.kotlin.services.elementalinference.model.GetFeedResponse
import aws.sdk.kotlin.services.elementalinference.model.GetOutput
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetFeedOperationDeserializer : HttpDeserializer.NonStreaming<GetFeedResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFeedResponse {
        // The status is checked before any parsing, so a non-success response goes to
        // throwElementalInferenceError with the raw payload before it can reach the feed body
        // reader.
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = GetFeedResponse.Builder()
        // A null payload skips parsing entirely, leaving every builder field unset when
        // correctErrors() runs.
        payload?.let { deserializeGetFeedOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the body keys in whatever order the server sends them. Each matched key assigns its
 * builder field, so a key that appears twice keeps its last value. Keys this code does not know
 * are skipped rather than treated as errors.
 */
private fun deserializeGetFeedOperationBody(builder: GetFeedResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessRoleArn"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("association"))
    val DATAENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataEndpoints"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The when branches below compare against the .index values of these descriptors as registered
    // in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSROLEARN_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(ASSOCIATION_DESCRIPTOR)
        field(DATAENDPOINTS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex() returns null once the object closes, which ends the loop; any
            // index not listed falls to skipValue().
            when (findNextFieldIndex()) {
                ACCESSROLEARN_DESCRIPTOR.index -> builder.accessRoleArn = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The association is read with the outer deserializer, not this struct's iterator,
                // so the helper continues from the current stream position.
                ASSOCIATION_DESCRIPTOR.index -> builder.association = deserializeFeedAssociationDocument(deserializer)
                DATAENDPOINTS_DESCRIPTOR.index -> builder.dataEndpoints = deserializer.deserializeList(DATAENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array fails the whole response. For
                        // "dataEndpoints": ["a", null] the second element throws here, and
                        // builder.dataEndpoints is never assigned.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'dataEndpoints'.")
                        }
                        col0.add(deserializeString())
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializer.deserializeList(OUTPUTS_DESCRIPTOR) {
                    val col0 = mutableListOf<GetOutput>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'outputs'.")
                        }
                        // Each element is a nested object that deserializeGetOutputDocument reads
                        // from the same deserializer.
                        col0.add(deserializeGetOutputDocument(deserializer))
                    }
                    col0
                }
                // The status arrives as a JSON string and is mapped through FeedStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = FeedStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // key() is consumed before the null check, so a null value such as {"env":
                    // null} throws rather than storing an entry.
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
