/*
 * Reads a feed association from a JSON object. Only associatedResourceName is taken and every
 * other member is skipped; then the Builder is corrected and built.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.FeedAssociation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFeedAssociationDocument(deserializer: Deserializer): FeedAssociation {
    val builder = FeedAssociation.Builder()
    val ASSOCIATEDRESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("associatedResourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDRESOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Read as a plain string with no checks; if the key repeats, the last value is
                // kept.
                ASSOCIATEDRESOURCENAME_DESCRIPTOR.index -> builder.associatedResourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the object is exhausted, just before build(), so it sees every value that was
    // read.
    builder.correctErrors()
    return builder.build()
}
