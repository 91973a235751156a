/*
 * Builds the HTTP request that updates a feed: a PUT to /feeds/ followed by the encoded feed id,
 * with a JSON body holding the optional name and outputs. The class sets the method and path and
 * passes the body to the top-level function. That function declares one descriptor per field and
 * writes only the fields that are non-null. It writes each output through
 * serializeUpdateOutputDocument.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.UpdateFeedRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.encodeUrlComponent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateFeedOperationSerializer : HttpSerializer.NonStreaming<UpdateFeedRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFeedRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "PUT"
        // The id is encoded as a single path segment, so a '/' or a space in it becomes %2F or %20
        // and cannot change the route.
        path = "/feeds/${input.id.encodeUrlComponent()}"
        body = serializeUpdateFeedOperationBody(context, input)
    }
}

internal fun serializeUpdateFeedOperationBody(context: ExecutionContext, input: UpdateFeedRequest): ByteArray {
    val serializer = JsonSerializer()
    
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(
                NAME_DESCRIPTOR)
            field(
                OUTPUTS_DESCRIPTOR)
            
        }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // name and outputs are each written only when non-null, so a request that sets just
            // one of them leaves the other out of the JSON entirely.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // A non-null but empty outputs list still writes "outputs": [] rather than omitting
            // the field.
            input.outputs?.let {  listField(OUTPUTS_DESCRIPTOR) {
                for(el0 in it) {
                    // Each element is wrapped with serializeUpdateOutputDocument and written as a
                    // nested value, in the order of the input list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUpdateOutputDocument))
                }
            } }
            
        }
        
    
    return serializer.toByteArray()
}
