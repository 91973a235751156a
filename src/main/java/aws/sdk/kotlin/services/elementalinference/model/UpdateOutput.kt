/*
 * One output entry for a feed update, built with the companion DSL block. Name and status are
 * required, while the output config, description and fromAssociation flag may stay null.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateOutput private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val outputConfig: OutputConfig? = builder.outputConfig

    /**
     * This Builder has no correctErrors, so build() throws IllegalArgumentException whenever name
     * or status is unset.
     */
    public val status: OutputStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public val description: String? = builder.description

    public val fromAssociation: Boolean? = builder.fromAssociation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var outputConfig: OutputConfig? = null

        public var status: OutputStatus? = null

        public var description: String? = null

        public var fromAssociation: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateOutput = UpdateOutput(this)
    }
}
