/*
 * Request to change a feed, built with the companion DSL block. Only the feed id is required; a
 * new name and a new output list are optional.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFeedRequest private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException when id is unset; name and outputs may stay null.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public val name: String? = builder.name

    public val outputs: List<UpdateOutput>? = builder.outputs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateFeedRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        public var name: String? = null

        public var outputs: List<UpdateOutput>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateFeedRequest = UpdateFeedRequest(this)
    }
}
