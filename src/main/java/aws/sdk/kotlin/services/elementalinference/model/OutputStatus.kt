/*
 * Closed set of output states carried as their wire strings, with SdkUnknown keeping any other
 * string.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class OutputStatus {
    public abstract val value: String

    public object Disabled : OutputStatus() {
        override val value: String = "DISABLED"
    }

    public object Enabled : OutputStatus() {
        override val value: String = "ENABLED"
    }

    public data class SdkUnknown(override val value: String) : OutputStatus()

    public companion object {
        /**
         * The match is exact and case-sensitive: "enabled" is not Enabled and comes back as
         * SdkUnknown("enabled").
         */
        public fun fromValue(value: String): OutputStatus = when (value) {
            Disabled.value -> Disabled
            Enabled.value -> Enabled
            else -> SdkUnknown(value)
        }
    }
}
