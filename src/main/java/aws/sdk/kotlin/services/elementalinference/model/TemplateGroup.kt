/*
 * A named group of template URIs, built by callers with the DSL block or by deserializers through
 * the Builder; both fields are required.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TemplateGroup private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * build() throws IllegalArgumentException unless both name and templateUris were set; an empty
     * list passes.
     */
    public val templateUris: List<String> = requireNotNull(builder.templateUris) { "A non-null value must be provided for templateUris" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TemplateGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var templateUris: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TemplateGroup = TemplateGroup(this)

        /**
         * Fills gaps so that build() cannot throw: a missing name becomes an empty string and
         * missing URIs become an empty list.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (templateUris == null) templateUris = emptyList()
            return this
        }
    }
}
