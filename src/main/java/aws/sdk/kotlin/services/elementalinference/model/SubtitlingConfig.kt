/*
 * Subtitling settings with one optional profanity filter mode. Callers build it with the companion
 * DSL block, and deserializers go through the Builder; correctErrors leaves the field untouched
 * because null is allowed.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubtitlingConfig private constructor(builder: Builder) {
    public val profanityFilterMode: ProfanityFilterMode? = builder.profanityFilterMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SubtitlingConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var profanityFilterMode: ProfanityFilterMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubtitlingConfig = SubtitlingConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
