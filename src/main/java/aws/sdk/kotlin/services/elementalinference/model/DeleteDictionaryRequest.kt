/*
 * Request to delete one dictionary by id. The id is required and there is no correctErrors, so an
 * unset id throws IllegalArgumentException when invoke builds the request.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDictionaryRequest private constructor(builder: Builder) {
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteDictionaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDictionaryRequest = DeleteDictionaryRequest(this)
    }
}
