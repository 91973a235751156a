/*
 * Drives the feed operations through a client from withService, and in two tests calls the serde
 * code directly with no server. The seeded feeds feed-1, feed-2 and feed-3 each hold one output,
 * of the clipping, cropping and subtitling kinds in turn, and the tests read them back through
 * getFeed after each change. The error tests cover both a missing feed reported by the service and
 * hand-built error answers passed to GetFeedOperationDeserializer. The paginator test wraps the
 * client to check where paging stops.
 */
package aws.sdk.kotlin.services.elementalinference

import aws.sdk.kotlin.services.elementalinference.model.*
import aws.sdk.kotlin.services.elementalinference.paginators.feeds
import aws.sdk.kotlin.services.elementalinference.paginators.listFeedsPaginated
import aws.sdk.kotlin.services.elementalinference.serde.GetFeedOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.deserializeOutputConfigDocument
import aws.sdk.kotlin.services.elementalinference.serde.deserializeTemplateGroupDocument
import aws.sdk.kotlin.services.elementalinference.serde.serializeOutputConfigDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class FeedsTest {
    /**
     * Output added by the associate tests; its fixture fx-2 lets a test tell it apart from a
     * feed's seeded output.
     */
    private val clipping = CreateOutput {
        name = "clips"
        status = OutputStatus.Enabled
        outputConfig = OutputConfig.Clipping(ClippingConfig { dataSourceConfiguration = DataSourceConfiguration { fixtureId = "fx-2" } })
    }

    @Test
    fun listFeedsAnswersEveryFeed() = withService {
        val feeds = listFeeds(ListFeedsRequest {}).feeds!!
        assertEquals(listOf("feed-1", "feed-2", "feed-3"), feeds.map { it.id })
        assertEquals(FeedStatus.Available, feeds[0].status)
    }

    @Test
    fun getFeedReadsEachKindOfOutput() = withService {
        // Each cast fails the test if the union member read back is not the expected kind.
        val clipping = getFeed(GetFeedRequest { id = "feed-1" }).outputs.single().outputConfig as OutputConfig.Clipping
        assertEquals("fx-1", clipping.value.dataSourceConfiguration?.fixtureId)
        val cropping = getFeed(GetFeedRequest { id = "feed-2" }).outputs.single()
        assertEquals(OutputStatus.Disabled, cropping.status)
        assertEquals(2, (cropping.outputConfig as OutputConfig.Cropping).value.templateGroups!!.single().templateUris.size)
        val subtitling = getFeed(GetFeedRequest { id = "feed-3" }).outputs.single().outputConfig as OutputConfig.Subtitling
        assertEquals(ProfanityFilterMode.Censor, subtitling.value.profanityFilterMode)
    }

    @Test
    fun updateFeedSetsTheNameAndReplacesTheOutputs() = withService {
        val subtitling = OutputConfig.Subtitling(SubtitlingConfig { profanityFilterMode = ProfanityFilterMode.Drop })
        val output = UpdateOutput { name = "captions"; status = OutputStatus.Disabled; outputConfig = subtitling }
        // The update response echoes the new name, and single() below fails unless the old output
        // was replaced rather than added to.
        assertEquals("Renamed", updateFeed(UpdateFeedRequest { id = "feed-1"; name = "Renamed"; outputs = listOf(output) }).name)
        val feed = getFeed(GetFeedRequest { id = "feed-1" })
        assertEquals("Renamed", feed.name)
        assertEquals(OutputStatus.Disabled, feed.outputs.single().status)
        assertEquals(ProfanityFilterMode.Drop, (feed.outputs.single().outputConfig as OutputConfig.Subtitling).value.profanityFilterMode)
    }

    @Test
    fun associateFeedAddsTheOutputsFromTheAssociation() = withService {
        assertEquals("feed-2", associateFeed(AssociateFeedRequest { id = "feed-2"; associatedResourceName = "channel-7"; outputs = listOf(clipping) }).id)
        val feed = getFeed(GetFeedRequest { id = "feed-2" })
        assertEquals(FeedStatus.Associated, feed.status)
        assertEquals("channel-7", feed.association?.associatedResourceName)
        // Outputs added by the association come after the existing ones and are flagged
        // fromAssociation.
        assertEquals(true, feed.outputs.last().fromAssociation)
        assertEquals("fx-2", (feed.outputs.last().outputConfig as OutputConfig.Clipping).value.dataSourceConfiguration?.fixtureId)
    }

    @Test
    fun associateFeedWithoutAResourceNameSendsAFreshTokenEachCall() = withService {
        // No associatedResourceName is given, so the two names compared below must be generated
        // per call; UUID.fromString throws unless each is in UUID form.
        val names = List(2) {
            associateFeed(AssociateFeedRequest { id = "feed-1" })
            getFeed(GetFeedRequest { id = "feed-1" }).association!!.associatedResourceName
        }
        assertNotEquals(names[0], names[1])
        names.forEach { UUID.fromString(it) }
    }

    @Test
    fun dryRunLeavesTheFeedAsItWas() = withService {
        // With dryRun = true, the status, association and single output of feed-3 must stay as
        // seeded.
        associateFeed(AssociateFeedRequest { id = "feed-3"; associatedResourceName = "channel-7"; dryRun = true; outputs = listOf(clipping) })
        val feed = getFeed(GetFeedRequest { id = "feed-3" })
        assertEquals(FeedStatus.Available, feed.status)
        assertNull(feed.association)
        assertEquals(1, feed.outputs.size)
    }

    @Test
    fun getFeedOfAnUnknownIdThrowsResourceNotFound() = withService {
        val ex = assertFailsWith<ResourceNotFoundException> { getFeed(GetFeedRequest { id = "feed-9" }) }
        assertEquals("Feed feed-9 not found", ex.message)
        assertEquals("ResourceNotFoundException", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unknownCodesAndUnreadableErrorBodiesGiveTheBaseException() {
        // Feeds a hand-built 400 answer with the given X-Amzn-ErrorType code and body straight
        // into GetFeedOperationDeserializer, so only the error mapping is tested.
        fun failWith(code: String, body: String): ElementalInferenceException {
            val response = HttpResponse(HttpStatusCode(400), mapOf("X-Amzn-ErrorType" to listOf(code)), body.toByteArray())
            return assertFailsWith<ElementalInferenceException> {
                GetFeedOperationDeserializer().deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), response.body)
            }
        }
        val unknown = failWith("TeapotException", """{"message": "short and stout"}""")
        // An unrecognised code gives exactly the base ElementalInferenceException, not a subclass,
        // still with the body's message.
        assertEquals(ElementalInferenceException::class, unknown::class)
        assertEquals("short and stout", unknown.message)
        // A body that is not JSON gives the base exception with a fixed parse message, even for a
        // known code.
        assertEquals("Failed to parse response as 'restJson1' error", failWith("ValidationException", "<html>").message)
    }

    @Test
    fun documentsReadUnknownMembersAndRejectMissingOnes() {
        fun json(text: String) = JsonDeserializer(text.toByteArray())
        // A union holding only an unknown key reads as SdkUnknown instead of failing.
        assertEquals(OutputConfig.SdkUnknown, json("""{"dubbing": {"voices": [1, 2]}}""").deserializeOutputConfigDocument())
        // "__type" is ignored and a null member is absent, so no member is left
        assertFailsWith<DeserializationException> { json("""{"__type": "Clipping", "clipping": null}""").deserializeOutputConfigDocument() }
        // A null element inside the templateUris list is rejected.
        assertFailsWith<DeserializationException> { deserializeTemplateGroupDocument(json("""{"name": "n", "templateUris": ["a", null]}""")) }
        // Serializing SdkUnknown must throw.
        assertFailsWith<SerializationException> { JsonSerializer().serializeOutputConfigDocument(OutputConfig.SdkUnknown) }
    }

    @Test
    fun listFeedsPaginatedStopsOnANullOrEmptyToken() = withService {
        // One feed per page; the same three ids arrive only if each nextToken leads to the next
        // page.
        assertEquals(listOf("feed-1", "feed-2", "feed-3"), listFeedsPaginated { maxResults = 1 }.feeds().toList().map { it.id })
        var calls = 0
        // Delegates all calls to the real client except listFeeds, which returns no feeds, with a
        // nextToken of "next" on the first call and an empty string after that.
        val emptyTokenOnSecondPage = object : ElementalInferenceClient by this {
            override suspend fun listFeeds(input: ListFeedsRequest) =
                ListFeedsResponse.Builder().apply { nextToken = if (calls++ == 0) "next" else "" }.build()
        }
        // take(3) would allow a third page, so getting two shows that the paginator stops on the
        // empty token.
        assertEquals(2, emptyTokenOnSecondPage.listFeedsPaginated().take(3).toList().size)
    }
}
