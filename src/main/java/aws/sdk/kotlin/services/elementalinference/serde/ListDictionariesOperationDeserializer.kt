/*
 * Turns a ListDictionaries response into a ListDictionariesResponse holding one page of dictionary
 * summaries and a nextToken. The class checks the status, then any body is walked into the
 * builder. Each summary object is read by deserializeDictionarySummaryDocument on the same
 * JsonDeserializer. The nextToken can be sent back in the ListDictionaries request to ask for the
 * following page.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.DictionarySummary
import aws.sdk.kotlin.services.elementalinference.model.ListDictionariesResponse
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

internal class ListDictionariesOperationDeserializer : HttpDeserializer.NonStreaming<ListDictionariesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDictionariesResponse {
        // Non-success statuses are passed to throwElementalInferenceError before the builder is
        // created.
        if (!call.response.status.isSuccess()) throwElementalInferenceError(context, call, payload)
        val builder = ListDictionariesResponse.Builder()
        // A null payload leaves both dictionaries and nextToken unset.
        payload?.let { deserializeListDictionariesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeListDictionariesOperationBody(builder: ListDictionariesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DICTIONARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dictionaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DICTIONARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex() returns null at the object's close, and
            // unknown keys fall to skipValue().
            when (findNextFieldIndex()) {
                DICTIONARIES_DESCRIPTOR.index -> builder.dictionaries = deserializer.deserializeList(DICTIONARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<DictionarySummary>()
                    while (hasNextElement()) {
                        // A null element in the dictionaries array throws a
                        // DeserializationException, while an empty array [] yields an empty list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'dictionaries'.")
                        }
                        col0.add(deserializeDictionarySummaryDocument(deserializer))
                    }
                    col0
                }
                // nextToken is kept as an opaque string; when the key is absent, the builder's
                // nextToken stays unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
