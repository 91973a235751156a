// Stands in for the absent runtime library: the error details of a protocol and how they are
// recorded on an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

public class ErrorDetails(public val code: String?, public val message: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = errorDetails?.code
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = errorDetails?.message
}
