/*
 * One side of a fixture, built only within this module. Both home and name are required;
 * correctErrors defaults a missing home to false and a missing name to an empty string.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Competitor private constructor(builder: Builder) {
    public val home: Boolean = requireNotNull(builder.home) { "A non-null value must be provided for home" }

    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    @SdkDsl
    public class Builder {
        public var home: Boolean? = null

        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Competitor = Competitor(this)

        internal fun correctErrors(): Builder {
            // A missing flag therefore reads as away, not as unknown.
            if (home == null) home = false
            if (name == null) name = ""
            return this
        }
    }
}
