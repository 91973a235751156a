// Stand-in for the media-inference web service the client library talks to, which can't be had here:
// an in-memory HTTP server on 127.0.0.1 loaded from elementalinference-data.json beside it.
package elementalinference.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate

private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun notFound(message: String) = ApiError(404, "ResourceNotFoundException", message)
private fun invalid(message: String) = ApiError(400, "ValidationException", message)

object ElementalInferenceStandIn {
    private val mapper = ObjectMapper()

    fun start(port: Int): HttpServer {
        val stream = ElementalInferenceStandIn::class.java.getResourceAsStream("/elementalinference-data.json")
            ?: error("elementalinference-data.json is not on the classpath")
        // Feeds, dictionaries and fixtures live only in memory and are read afresh from the JSON
        // resource on every start. Changes made through the API are lost once the server stops,
        // unlike the AWS service, which keeps its resources.
        val service = Service(stream.use { mapper.readTree(it) as ObjectNode })
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { service.handle(it) }
        server.start()
        return server
    }

    private class Service(data: ObjectNode) {
        private val lock = Any()
        private val feeds = data.get("feeds") as ArrayNode
        private val dictionaries = data.get("dictionaries") as ArrayNode
        private val fixtures = data.get("fixtures") as ArrayNode

        /**
         * Requests are answered without checking any signature or credentials, unlike AWS service
         * endpoints, which reject requests that are not signed with Signature Version 4.
         */
        fun handle(exchange: HttpExchange) {
            var status = 200
            var errorType: String? = null
            val body: JsonNode = try {
                val uri = exchange.requestURI
                val path = uri.rawPath.split("/").filter { it.isNotEmpty() }
                    .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
                val query = parseQuery(uri.rawQuery)
                val raw = exchange.requestBody.use { it.readBytes() }
                synchronized(lock) { route(exchange.requestMethod, path, query, raw) }
            } catch (e: Exception) {
                val error = when (e) {
                    is ApiError -> e
                    is IllegalArgumentException -> invalid(e.message ?: "Invalid request")
                    else -> ApiError(500, "InternalServerErrorException", e.toString())
                }
                status = error.status
                errorType = error.code
                mapper.createObjectNode().put("message", error.message)
            }
            val bytes = mapper.writeValueAsBytes(body)
            exchange.responseHeaders.add("Content-Type", "application/json")
            errorType?.let { exchange.responseHeaders.add("X-Amzn-ErrorType", it) }
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun parseQuery(raw: String?): Map<String, List<String>> =
            (raw ?: "").split("&").filter { it.isNotEmpty() }.map {
                val parts = it.split("=", limit = 2)
                URLDecoder.decode(parts[0], Charsets.UTF_8) to URLDecoder.decode(parts.getOrElse(1) { "" }, Charsets.UTF_8)
            }.groupBy({ it.first }, { it.second })

        private fun route(method: String, p: List<String>, q: Map<String, List<String>>, raw: ByteArray): JsonNode {
            fun body(): ObjectNode {
                if (raw.isEmpty()) return mapper.createObjectNode()
                val node = try { mapper.readTree(raw) } catch (e: Exception) { throw invalid("Request body is not valid JSON") }
                return node as? ObjectNode ?: throw invalid("Request body must be a JSON object")
            }
            fun param(name: String) = q[name]?.firstOrNull()
            return when {
                method == "GET" && p == listOf("feeds") ->
                    page("feeds", feeds, "id", param("maxResults"), param("nextToken"), "arn", "id", "name", "status")
                method == "GET" && p.size == 2 && p[0] == "feeds" -> find(feeds, "id", p[1], "Feed").deepCopy()
                method == "PUT" && p.size == 2 && p[0] == "feeds" -> updateFeed(p[1], body())
                method == "POST" && p.size == 3 && p[0] == "feeds" && p[2] == "associate" -> associate(p[1], body())
                method == "GET" && p == listOf("dictionaries") ->
                    page("dictionaries", dictionaries, "id", param("maxResults"), param("nextToken"), "arn", "id", "name", "status")
                method == "DELETE" && p.size == 2 && p[0] == "dictionaries" -> {
                    val dictionary = find(dictionaries, "id", p[1], "Dictionary")
                    dictionaries.remove(dictionaries.indexOf(dictionary))
                    pick(dictionary, "arn", "id").put("status", "DELETED")
                }
                method == "GET" && p == listOf("fixture") -> {
                    val id = param("fixtureId")
                    if (id.isNullOrEmpty()) throw invalid("fixtureId is required")
                    find(fixtures, "fixtureId", id, "Fixture").deepCopy()
                }
                method == "POST" && p == listOf("fixtures", "search") -> search(body())
                method == "POST" && p.size == 2 && p[0] == "tags" -> {
                    val tags = body().get("tags") as? ObjectNode ?: throw invalid("tags must be an object")
                    val target = taggable(p[1])
                    val existing = target.get("tags") as? ObjectNode ?: target.putObject("tags")
                    tags.properties().forEach { (k, v) -> existing.put(k, v.asText()) }
                    mapper.createObjectNode()
                }
                method == "DELETE" && p.size == 2 && p[0] == "tags" -> {
                    val target = taggable(p[1])
                    (target.get("tags") as? ObjectNode)?.let { tags ->
                        tags.remove(q["tagKeys"].orEmpty())
                        if (tags.isEmpty) target.remove("tags")
                    }
                    mapper.createObjectNode()
                }
                else -> throw notFound("No route for $method /${p.joinToString("/")}")
            }
        }

        private fun find(items: ArrayNode, key: String, id: String, kind: String): ObjectNode =
            items.firstOrNull { it.path(key).asText() == id } as? ObjectNode ?: throw notFound("$kind $id not found")

        private fun taggable(arn: String): ObjectNode =
            (feeds + dictionaries).firstOrNull { it.path("arn").asText() == arn } as? ObjectNode
                ?: throw notFound("Resource $arn not found")

        private fun pick(node: JsonNode, vararg fields: String): ObjectNode {
            val out = mapper.createObjectNode()
            fields.forEach { f -> node.get(f)?.let { out.set<JsonNode>(f, it.deepCopy()) } }
            return out
        }

        private fun page(
            name: String, items: Iterable<JsonNode>, key: String, maxResults: String?, nextToken: String?,
            vararg fields: String,
        ): ObjectNode {
            val sorted = items.sortedBy { it.path(key).asText() }
            val start = nextToken?.let { it.toIntOrNull()?.takeIf { i -> i in 0..sorted.size } ?: throw invalid("Invalid nextToken") } ?: 0
            val size = maxResults?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: throw invalid("Invalid maxResults") }
            val end = if (size == null) sorted.size else minOf(sorted.size, start + size)
            val out = mapper.createObjectNode()
            val array = out.putArray(name)
            sorted.subList(start, end).forEach { array.add(pick(it, *fields)) }
            if (end < sorted.size) out.put("nextToken", end.toString())
            return out
        }

        private fun updateFeed(id: String, body: ObjectNode): ObjectNode {
            val feed = find(feeds, "id", id, "Feed")
            body.get("name")?.let { feed.put("name", it.textValue() ?: throw invalid("name must be a string")) }
            body.get("outputs")?.let { feed.set<JsonNode>("outputs", it as? ArrayNode ?: throw invalid("outputs must be a list")) }
            return pick(feed, "arn", "id", "name", "status")
        }

        private fun associate(id: String, body: ObjectNode): ObjectNode {
            val feed = find(feeds, "id", id, "Feed")
            val resource = body.get("associatedResourceName")?.textValue() ?: throw invalid("associatedResourceName is required")
            val outputs = body.get("outputs")?.let { it as? ArrayNode ?: throw invalid("outputs must be a list") }
            if (!body.path("dryRun").asBoolean(false)) {
                feed.putObject("association").put("associatedResourceName", resource)
                val list = feed.get("outputs") as? ArrayNode ?: feed.putArray("outputs")
                outputs?.forEach { list.add((it.deepCopy<JsonNode>() as? ObjectNode ?: throw invalid("output must be an object")).put("fromAssociation", true)) }
                feed.put("status", "ASSOCIATED")
            }
            return pick(feed, "arn", "id")
        }

        private fun search(body: ObjectNode): ObjectNode {
            fun date(field: String) = body.get(field)?.let {
                try { LocalDate.parse(it.asText()) } catch (e: Exception) { throw invalid("$field must be an ISO date") }
            }
            val sport = body.get("sport")?.asText()
            val from = date("startDate")
            val to = date("endDate")
            val filters = body.get("filters")?.let { it as? ArrayNode ?: throw invalid("filters must be a list") }
            val competitorSets = (filters ?: emptyList<JsonNode>()).filter { it.path("name").asText() == "COMPETITOR" }
                .map { f -> f.path("values").map { it.asText() }.toSet() }
            val matches = fixtures.filter { fx ->
                val day = LocalDate.parse(fx.path("startDate").asText())
                val names = fx.path("competitors").map { it.path("name").asText() }
                (sport == null || fx.path("sport").asText() == sport) &&
                    (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to)) &&
                    competitorSets.all { values -> names.any { it in values } }
            }
            return page(
                "fixtures", matches, "fixtureId", body.get("maxResults")?.asText(), body.get("nextToken")?.asText(),
                "fixtureId", "name", "sport", "startDate",
            )
        }
    }
}

fun main(args: Array<String>) {
    val server = ElementalInferenceStandIn.start(args[0].toInt())
    println("Stand-in service listening on http://127.0.0.1:${server.address.port}")
}
