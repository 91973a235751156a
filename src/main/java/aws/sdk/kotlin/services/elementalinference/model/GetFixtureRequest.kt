/*
 * Holds the single optional fixture ID for a fixture lookup, built the same way as other model
 * types: through the companion invoke or copy, which both feed a nested Builder whose build calls
 * the private constructor. Since the ID may be null, building never fails.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFixtureRequest private constructor(builder: Builder) {
    /**
     * ID of the fixture.
     */
    public val fixtureId: kotlin.String? = builder.fixtureId

    override fun toString(): kotlin.String = buildString {
        append("GetFixtureRequest(")
        append("fixtureId=$fixtureId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null fixtureId hashes to 0, matching equals, which treats two null IDs as equal.
        var result = fixtureId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFixtureRequest

        if (fixtureId != other.fixtureId) return false

        return true
    }

    /**
     * Keeps the current fixtureId unless the block assigns a new one, including null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetFixtureRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fixtureId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFixtureRequest) : this() {
            this.fixtureId = x.fixtureId
        }

        @PublishedApi
        internal fun build(): GetFixtureRequest = GetFixtureRequest(this)

        // Has nothing to fill in, because the only field is optional.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFixtureRequest = Builder().apply(block).build()
    }
}
