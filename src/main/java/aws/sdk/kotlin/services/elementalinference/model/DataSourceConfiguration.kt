/*
 * Names the fixture a data source comes from. The fixtureId field is required, so a builder left
 * empty throws at build unless correctErrors has replaced the null with an empty string first.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataSourceConfiguration private constructor(builder: Builder) {
    public val fixtureId: String = requireNotNull(builder.fixtureId) { "A non-null value must be provided for fixtureId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fixtureId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSourceConfiguration = DataSourceConfiguration(this)

        /**
         * After this call, build always succeeds.
         */
        internal fun correctErrors(): Builder {
            if (fixtureId == null) fixtureId = ""
            return this
        }
    }
}
