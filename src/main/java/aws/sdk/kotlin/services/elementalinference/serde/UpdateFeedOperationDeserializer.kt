/*
 * Reads the answer to UpdateFeed into an UpdateFeedResponse. deserialize first hands any non-2xx
 * status to throwElementalInferenceError. Only then does it parse a body, if one came, through
 * deserializeUpdateFeedOperationBody, which copies the arn, id, name and status keys into the
 * shared builder. The builder then goes through correctErrors before build, whether or not a body
 * was read.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.FeedStatus
import aws.sdk.kotlin.services.elementalinference.model.UpdateFeedResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateFeedOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFeedResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFeedResponse {
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = UpdateFeedResponse.Builder()
        // A null payload skips parsing and leaves the builder's fields unset.
        payload?.let { deserializeUpdateFeedOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeUpdateFeedOperationBody(builder: UpdateFeedResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field's index is set when it is added to OBJ_DESCRIPTOR below, in that order (arn 0, id
    // 1, name 2, status 3), and the when branches match on those indexes.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = FeedStatus.fromValue(deserializeString())
                // null ends the object and the loop; any other index, as for an unknown key, has
                // its value skipped so that later keys still parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
