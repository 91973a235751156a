/*
 * Names the resource a feed is associated with. The associatedResourceName field is required;
 * correctErrors fills a missing one with an empty string. The example reads it through a null-safe
 * call, because the feed's association itself may be absent.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FeedAssociation private constructor(builder: Builder) {
    public val associatedResourceName: String = requireNotNull(builder.associatedResourceName) { "A non-null value must be provided for associatedResourceName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FeedAssociation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associatedResourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FeedAssociation = FeedAssociation(this)

        internal fun correctErrors(): Builder {
            if (associatedResourceName == null) associatedResourceName = ""
            return this
        }
    }
}
