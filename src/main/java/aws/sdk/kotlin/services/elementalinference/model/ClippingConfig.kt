/*
 * Two optional settings: callback metadata and a data source whose fixtureId is required. Because
 * neither field is required, construction never fails on nulls, and correctErrors has nothing to
 * fill.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClippingConfig private constructor(builder: Builder) {
    public val callbackMetadata: String? = builder.callbackMetadata

    public val dataSourceConfiguration: DataSourceConfiguration? = builder.dataSourceConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClippingConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var callbackMetadata: String? = null

        public var dataSourceConfiguration: DataSourceConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClippingConfig = ClippingConfig(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
