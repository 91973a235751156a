/*
 * One page of feed summaries with the token for the next page. A deserializer sets each value on
 * the Builder and build() freezes them; both values may be null, and correctErrors leaves them
 * that way.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFeedsResponse private constructor(builder: Builder) {
    public val feeds: List<FeedSummary>? = builder.feeds

    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var feeds: List<FeedSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFeedsResponse = ListFeedsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
