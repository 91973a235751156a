// Stands in for the absent runtime library: HTTP requests and responses, and the engine that sends
// them through java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** headers is keyed without regard to case. */
public class HttpResponse(public val status: HttpStatusCode, public val headers: Map<String, List<String>>, public val body: ByteArray?)

public class HttpRequestBuilder {
    public var method: String = "GET"

    /** The path, with each label already encoded by [encodeUrlComponent]. */
    public var path: String = "/"
    public val parameters: MutableList<Pair<String, String>> = mutableListOf()
    public var body: ByteArray? = null
}

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)

public fun String.encodeUrlComponent(): String = URLEncoder.encode(this, Charsets.UTF_8).replace("+", "%20")

public class HttpEngine(private val endpointUrl: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /** Sends the request the serializer builds and hands the answer, with an empty body as null, to the deserializer. */
    public suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.parameters.joinToString("&") { (key, value) -> "${key.encodeUrlComponent()}=${value.encodeUrlComponent()}" }
        val uri = URI.create(endpointUrl.trimEnd('/') + request.path + if (query.isEmpty()) "" else "?$query")
        val body = request.body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val sent = HttpRequest.newBuilder(uri).method(request.method, body).header("Content-Type", "application/json").build()
        val answer = client.sendAsync(sent, BodyHandlers.ofByteArray()).await()
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), answer.headers().map(), answer.body().takeIf { it.isNotEmpty() })
        return deserializer.deserialize(context, HttpCall(request, response), response.body)
    }
}
