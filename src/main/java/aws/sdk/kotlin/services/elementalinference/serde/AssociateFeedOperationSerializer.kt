/*
 * Builds the HTTP request for associating a feed. The class sets a POST to a path carrying the
 * feed id, and the private helper writes the other request fields as a JSON object body. The
 * execution context is passed from serialize into the helper so that its idempotency token
 * provider can fill the resource name when the caller left it null.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.AssociateFeedRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

internal class AssociateFeedOperationSerializer : HttpSerializer.NonStreaming<AssociateFeedRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateFeedRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "POST"
        // The id is percent-encoded, so characters such as a slash stay inside this one path
        // segment instead of splitting the path.
        path = "/feeds/${input.id.encodeUrlComponent()}/associate"
        body = serializeAssociateFeedOperationBody(context, input)
    }
}

private fun serializeAssociateFeedOperationBody(context: ExecutionContext, input: AssociateFeedRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSOCIATEDRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("associatedResourceName"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("dryRun"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
    // Registering the three field descriptors builds one object schema, which serializeStruct uses
    // to write the JSON object.
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(ASSOCIATEDRESOURCENAME_DESCRIPTOR)
        builder.field(DRYRUN_DESCRIPTOR)
        builder.field(OUTPUTS_DESCRIPTOR)
        builder.build()
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing resource name is replaced by a fresh idempotency token
        input.associatedResourceName?.let { field(ASSOCIATEDRESOURCENAME_DESCRIPTOR, it) } ?: field(ASSOCIATEDRESOURCENAME_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null dryRun leaves the key out of the body, but an explicit false is still written.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // Null outputs leave the key out, while an empty list still writes an empty JSON array, so
        // the two cases reach the service differently.
        if (input.outputs != null) {
            listField(OUTPUTS_DESCRIPTOR) {
                for (el0 in input.outputs) {
                    // Elements are written in list order through serializeCreateOutputDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCreateOutputDocument))
                }
            }
        }
    }
    // These bytes become the request body set in serialize.
    return serializer.toByteArray()
}
