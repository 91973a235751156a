/*
 * Builds the HTTP request that tags a resource: a POST to /tags/ followed by the resource ARN as
 * one encoded path segment, with a JSON body that holds only the tags map. The class sets the
 * method and path and passes the body to the top-level function, which writes through a new
 * JsonSerializer and returns its bytes.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.encodeUrlComponent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "POST"
        // encodeUrlComponent keeps the whole ARN in one path segment by turning ':' into %3A and
        // '/' into %2F, so arn:x/y becomes arn%3Ax%2Fy.
        path = "/tags/${input.resourceArn.encodeUrlComponent()}"
        body = serializeTagResourceOperationBody(context, input)
    }
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null tags map leaves the field out of the body; a non-null map, even an empty one,
            // writes a tags object with one entry per key.
            input.tags?.let { mapAttr0 ->
                mapField(TAGS_DESCRIPTOR) {
                    for ((key0, value0) in mapAttr0) {
                        entry(key0, value0)
                    }
                }
            }
        }
    }
    return serializer.toByteArray()
}
