/*
 * Builds a GET request to /fixture with the fixtureId as a query parameter. A null fixtureId sends
 * the request with no query at all.
 */
package aws.sdk.kotlin.services.elementalinference.serde

import aws.sdk.kotlin.services.elementalinference.model.GetFixtureRequest
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFixtureOperationSerializer : HttpSerializer.NonStreaming<GetFixtureRequest> {
    override fun serialize(context: ExecutionContext, input: GetFixtureRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = "GET"
        path = "/fixture"
        input.fixtureId?.let { parameters.add("fixtureId" to it) }
    }
}
