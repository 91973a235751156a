/*
 * Output definition that callers build through invoke and pass in AssociateFeedRequest.outputs.
 * The name, outputConfig and status fields are required and description is optional. The Builder
 * has no correctErrors, so each missing required field throws IllegalArgumentException at build.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateOutput private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val outputConfig: OutputConfig = requireNotNull(builder.outputConfig) { "A non-null value must be provided for outputConfig" }

    /**
     * Required even though it describes a state, so the caller must choose a status when defining
     * an output.
     */
    public val status: OutputStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public val description: String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var outputConfig: OutputConfig? = null

        public var status: OutputStatus? = null

        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOutput = CreateOutput(this)
    }
}
