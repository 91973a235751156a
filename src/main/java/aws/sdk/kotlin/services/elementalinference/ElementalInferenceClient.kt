/*
 * Declares the ten suspend operations of the service and the single way to obtain an
 * implementation of them. The companion invoke runs a caller's block on a fresh Config.Builder,
 * builds the Config and hands it to DefaultElementalInferenceClient. A Config can only be made
 * through its Builder, and creating it fails with IllegalArgumentException when endpointUrl was
 * never set, so a client never exists without an endpoint.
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
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The client of the media-inference service; each operation throws the service's exception for an
 * answer that is not a success.
 */
public interface ElementalInferenceClient {
    public suspend fun associateFeed(input: AssociateFeedRequest): AssociateFeedResponse

    public suspend fun deleteDictionary(input: DeleteDictionaryRequest): DeleteDictionaryResponse

    public suspend fun getFeed(input: GetFeedRequest): GetFeedResponse

    public suspend fun getFixture(input: GetFixtureRequest): GetFixtureResponse

    public suspend fun listDictionaries(input: ListDictionariesRequest): ListDictionariesResponse

    public suspend fun listFeeds(input: ListFeedsRequest): ListFeedsResponse

    public suspend fun searchFixtures(input: SearchFixturesRequest): SearchFixturesResponse

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    public suspend fun updateFeed(input: UpdateFeedRequest): UpdateFeedResponse

    /**
     * The constructor is private and Builder.build is internal, so code outside this module can
     * only get a Config through the companion invoke.
     */
    public class Config private constructor(builder: Builder) {
        /** Where the service answers, such as "http://localhost:8080". */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "A non-null value must be provided for endpointUrl" }

        @SdkDsl
        public class Builder {
            /**
             * Stays null unless the block sets it, and in that case requireNotNull in Config
             * throws IllegalArgumentException with the message "A non-null value must be provided
             * for endpointUrl".
             */
            public var endpointUrl: String? = null

            internal fun build(): Config = Config(this)
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): ElementalInferenceClient =
            DefaultElementalInferenceClient(Config.Builder().apply(block).build())
    }
}
