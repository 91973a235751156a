/*
 * Request to remove tags from a resource, built with the companion DSL block; both the resource
 * ARN and the list of tag keys to remove are required.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * A null list makes build() throw IllegalArgumentException; an empty list is accepted.
     */
    public val tagKeys: List<String> = requireNotNull(builder.tagKeys) { "A non-null value must be provided for tagKeys" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
