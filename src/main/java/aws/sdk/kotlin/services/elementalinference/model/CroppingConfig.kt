/*
 * Holds an optional list of template groups. Nothing is required, so build never fails, and
 * correctErrors leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CroppingConfig private constructor(builder: Builder) {
    public val templateGroups: List<TemplateGroup>? = builder.templateGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CroppingConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var templateGroups: List<TemplateGroup>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CroppingConfig = CroppingConfig(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
