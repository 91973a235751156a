/*
 * Gives the client interface its working form: each of the ten operations passes its request,
 * together with a newly made serializer and deserializer for that operation, to one HttpEngine.
 * The engine is built once from the endpoint URL in the Config and is shared by every call made
 * through this client instance. The methods keep no other state and call each other nowhere, so
 * calls may come in any order. Each method only returns what engine.execute returns.
 */
package aws.sdk.kotlin.services.elementalinference

import aws.sdk.kotlin.services.elementalinference.model.AssociateFeedRequest
import aws.sdk.kotlin.services.elementalinference.model.AssociateFeedResponse
import aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryRequest
import aws.sdk.kotlin.services.elementalinference.model.DeleteDictionaryResponse
import aws.sdk.kotlin.services.elementalinference.model.GetFeedRequest
import aws.sdk.kotlin.services.elementalinference.model.GetFeedResponse
import aws.sdk.kotlin.services.elementalinference.model.GetFixtureRequest
import aws.sdk.kotlin.services.elementalinference.model.GetFixtureResponse
import aws.sdk.kotlin.services.elementalinference.model.ListDictionariesRequest
import aws.sdk.kotlin.services.elementalinference.model.ListDictionariesResponse
import aws.sdk.kotlin.services.elementalinference.model.ListFeedsRequest
import aws.sdk.kotlin.services.elementalinference.model.ListFeedsResponse
import aws.sdk.kotlin.services.elementalinference.model.SearchFixturesRequest
import aws.sdk.kotlin.services.elementalinference.model.SearchFixturesResponse
import aws.sdk.kotlin.services.elementalinference.model.TagResourceRequest
import aws.sdk.kotlin.services.elementalinference.model.TagResourceResponse
import aws.sdk.kotlin.services.elementalinference.model.UntagResourceRequest
import aws.sdk.kotlin.services.elementalinference.model.UntagResourceResponse
import aws.sdk.kotlin.services.elementalinference.model.UpdateFeedRequest
import aws.sdk.kotlin.services.elementalinference.model.UpdateFeedResponse
import aws.sdk.kotlin.services.elementalinference.serde.AssociateFeedOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.AssociateFeedOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.DeleteDictionaryOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.DeleteDictionaryOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.GetFeedOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.GetFeedOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.GetFixtureOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.GetFixtureOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.ListDictionariesOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.ListDictionariesOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.ListFeedsOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.ListFeedsOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.SearchFixturesOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.SearchFixturesOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.elementalinference.serde.UpdateFeedOperationDeserializer
import aws.sdk.kotlin.services.elementalinference.serde.UpdateFeedOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpEngine

/**
 * Built only by the companion invoke of ElementalInferenceClient, which has already checked that
 * endpointUrl is not null before this constructor runs.
 */
internal class DefaultElementalInferenceClient(config: ElementalInferenceClient.Config) : ElementalInferenceClient {
    /**
     * Created once, when the client is created; to reach another endpoint, build a new client
     * rather than changing this one.
     */
    private val engine = HttpEngine(config.endpointUrl)

    /**
     * The request always carries a non-null id, because AssociateFeedRequest checks it at build
     * time; associatedResourceName, dryRun and outputs may each be null. The response holds only
     * arn and id, so the example calls getFeed again to read the new status.
     */
    override suspend fun associateFeed(input: AssociateFeedRequest): AssociateFeedResponse =
        engine.execute(input, AssociateFeedOperationSerializer(), AssociateFeedOperationDeserializer())

    /**
     * The response requires arn, id and a DictionaryStatus, which is Available, Deleted or
     * SdkUnknown.
     */
    override suspend fun deleteDictionary(input: DeleteDictionaryRequest): DeleteDictionaryResponse =
        engine.execute(input, DeleteDictionaryOperationSerializer(), DeleteDictionaryOperationDeserializer())

    /**
     * The example reads id, outputs, status and association from this response.
     */
    override suspend fun getFeed(input: GetFeedRequest): GetFeedResponse =
        engine.execute(input, GetFeedOperationSerializer(), GetFeedOperationDeserializer())

    /**
     * The response requires a competitors list as well as fixture id, name, sport and startDate.
     */
    override suspend fun getFixture(input: GetFixtureRequest): GetFixtureResponse =
        engine.execute(input, GetFixtureOperationSerializer(), GetFixtureOperationDeserializer())

    /**
     * The request's maxResults and nextToken are both optional, and copy can carry them into the
     * next page's request.
     */
    override suspend fun listDictionaries(input: ListDictionariesRequest): ListDictionariesResponse =
        engine.execute(input, ListDictionariesOperationSerializer(), ListDictionariesOperationDeserializer())

    /**
     * The example does not call this directly; it goes through listFeedsPaginated.
     */
    override suspend fun listFeeds(input: ListFeedsRequest): ListFeedsResponse =
        engine.execute(input, ListFeedsOperationSerializer(), ListFeedsOperationDeserializer())

    /**
     * Like every other method here, this one pairs its request with the serializer and
     * deserializer named after the same operation.
     */
    override suspend fun searchFixtures(input: SearchFixturesRequest): SearchFixturesResponse =
        engine.execute(input, SearchFixturesOperationSerializer(), SearchFixturesOperationDeserializer())

    /**
     * Uses the same engine as every other operation.
     */
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        engine.execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * Uses the same engine as every other operation.
     */
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        engine.execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Uses the same engine as every other operation.
     */
    override suspend fun updateFeed(input: UpdateFeedRequest): UpdateFeedResponse =
        engine.execute(input, UpdateFeedOperationSerializer(), UpdateFeedOperationDeserializer())
}
