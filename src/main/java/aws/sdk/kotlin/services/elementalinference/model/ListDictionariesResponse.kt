/*
 * Holds one page of dictionary summaries plus the nextToken for the following page. A deserializer
 * fills the Builder and build() copies both nullable fields, so building never fails.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDictionariesResponse private constructor(builder: Builder) {
    public val dictionaries: List<DictionarySummary>? = builder.dictionaries

    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var dictionaries: List<DictionarySummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDictionariesResponse = ListDictionariesResponse(this)

        /**
         * Nothing to default here, because both fields may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
