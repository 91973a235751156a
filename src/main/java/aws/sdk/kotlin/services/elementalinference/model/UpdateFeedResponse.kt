/*
 * Describes a feed after an update with four required fields: arn, id, name and status. A
 * deserializer sets them on the Builder and calls correctErrors to fill any gaps, and then build()
 * checks that each one is non-null.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFeedResponse private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val status: FeedStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        public var id: String? = null

        public var name: String? = null

        public var status: FeedStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateFeedResponse = UpdateFeedResponse(this)

        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            if (name == null) name = ""
            // Defaults every missing field so that build() cannot throw on an incomplete body. For
            // example, a body with no status gives FeedStatus.SdkUnknown("no value provided").
            if (status == null) status = FeedStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
