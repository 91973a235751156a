package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.AssociateFeedRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes associatedResourceName, dryRun and outputs as one JSON object; null dryRun and outputs
 * are omitted.
 */
private fun serializeAssociateFeedOperationBody(context: ExecutionContext, input: AssociateFeedRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSOCIATEDRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("associatedResourceName"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("dryRun"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDRESOURCENAME_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing name is filled with a generated idempotency token
        input.associatedResourceName?.let { field(ASSOCIATEDRESOURCENAME_DESCRIPTOR, it) } ?: field(ASSOCIATEDRESOURCENAME_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // An empty list is still written as an empty array; only null leaves the field out.
        if (input.outputs != null) {
            listField(OUTPUTS_DESCRIPTOR) {
                for (el0 in input.outputs) {
                    this.serializeSdkSerializable(asSdkSerializable(el0, ::serializeCreateOutputDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
