/*
 * Result of associating a feed, in which both arn and id are required. No public invoke exists, so
 * only this module builds it, and correctErrors fills a missing arn or id with an empty string so
 * that build cannot fail.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateFeedResponse private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateFeedResponse = AssociateFeedResponse(this)

        /**
         * Any field left null would make the constructor throw, so this runs before build.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            return this
        }
    }
}
