/*
 * Request to associate a feed, in which only id is required. A missing id throws
 * IllegalArgumentException at build time. The other three fields stay null unless set, and the
 * Builder has no correctErrors to fill them.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateFeedRequest private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public val associatedResourceName: String? = builder.associatedResourceName

    public val dryRun: Boolean? = builder.dryRun

    /**
     * Each CreateOutput in this list has already checked its own name, outputConfig and status
     * when it was built.
     */
    public val outputs: List<CreateOutput>? = builder.outputs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AssociateFeedRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        public var associatedResourceName: String? = null

        public var dryRun: Boolean? = null

        public var outputs: List<CreateOutput>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateFeedRequest = AssociateFeedRequest(this)
    }
}
