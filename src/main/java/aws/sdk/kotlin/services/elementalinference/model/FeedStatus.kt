/*
 * Maps feed state strings to objects. "ASSOCIATED" and "AVAILABLE" match exactly, and any other
 * text becomes SdkUnknown holding that text.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class FeedStatus {
    public abstract val value: String

    public object Associated : FeedStatus() {
        override val value: String = "ASSOCIATED"
    }

    public object Available : FeedStatus() {
        override val value: String = "AVAILABLE"
    }

    public data class SdkUnknown(override val value: String) : FeedStatus()

    public companion object {
        public fun fromValue(value: String): FeedStatus = when (value) {
            Associated.value -> Associated
            Available.value -> Available
            else -> SdkUnknown(value)
        }
    }
}
