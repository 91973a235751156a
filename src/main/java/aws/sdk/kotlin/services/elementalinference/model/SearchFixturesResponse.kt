/*
 * One page of fixture search results and the token for the next page. A deserializer sets them on
 * the Builder, and build() copies them into the immutable response.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchFixturesResponse private constructor(builder: Builder) {
    public val fixtures: List<FixtureSummary>? = builder.fixtures

    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var fixtures: List<FixtureSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchFixturesResponse = SearchFixturesResponse(this)

        /**
         * No defaults are needed, because both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
