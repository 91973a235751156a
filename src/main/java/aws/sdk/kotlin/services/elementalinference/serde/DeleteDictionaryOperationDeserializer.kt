/*
 * Turns the HTTP result of a DeleteDictionary call into a DeleteDictionaryResponse. A non-success
 * status goes to throwDeleteDictionaryError. Otherwise the optional JSON body is parsed into a
 * builder, and that builder is corrected and built.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.smithy.kotlin.runtime.http.isSuccess

class DeleteDictionaryOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryResponse> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryResponse {
        // throwDeleteDictionaryError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteDictionaryError(context, call, payload)
        }

        val builder = aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryResponse.Builder()
        // With no body, the response is still built, but with arn, id and status left unset.
        if (payload != null) {
            deserializeDeleteDictionaryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
