/*
 * Maps strings to a fixed set of profanity filter modes. Any unrecognized string is kept in
 * SdkUnknown, so parsing never fails. fromValue compares the input against each object's value,
 * and values() lists only the three known modes.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class ProfanityFilterMode {
    public abstract val value: String

    public object Censor : ProfanityFilterMode() {
        override val value: String = "CENSOR"

        override fun toString(): String = "Censor"
    }

    public object Disabled : ProfanityFilterMode() {
        override val value: String = "DISABLED"

        override fun toString(): String = "Disabled"
    }

    public object Drop : ProfanityFilterMode() {
        override val value: String = "DROP"

        override fun toString(): String = "Drop"
    }

    public data class SdkUnknown(override val value: String) : ProfanityFilterMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "drop" becomes SdkUnknown("drop"), not Drop.
         */
        public fun fromValue(value: String): ProfanityFilterMode = when (value) {
            Drop.value -> Drop
            Disabled.value -> Disabled
            Censor.value -> Censor
            else -> SdkUnknown(value)
        }

        public fun values(): List<ProfanityFilterMode> = values

        /**
         * The list is built on first access and never contains SdkUnknown.
         */
        private val values: List<ProfanityFilterMode> by lazy {
            listOf(
                Censor,
                Disabled,
                Drop,
            )
        }
    }
}
