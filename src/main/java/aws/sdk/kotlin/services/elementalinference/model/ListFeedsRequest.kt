/*
 * Input for listing feeds, with an optional page size and nextToken. The companion invoke runs a
 * DSL block on a fresh Builder and builds it; copy seeds the Builder from this request, so the
 * block changes only what it sets.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFeedsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListFeedsRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListFeedsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Every field must be copied here, or copy would reset it to null.
        @PublishedApi
        internal constructor(x: ListFeedsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFeedsRequest = ListFeedsRequest(this)
    }
}
