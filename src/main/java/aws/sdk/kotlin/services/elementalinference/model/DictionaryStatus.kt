/*
 * Maps dictionary state strings to objects. fromValue matches "AVAILABLE" and "DELETED" exactly
 * and wraps any other text, including an empty one, in SdkUnknown.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class DictionaryStatus {
    public abstract val value: String

    public object Available : DictionaryStatus() {
        override val value: String = "AVAILABLE"
    }

    public object Deleted : DictionaryStatus() {
        override val value: String = "DELETED"
    }

    public data class SdkUnknown(override val value: String) : DictionaryStatus()

    public companion object {
        public fun fromValue(value: String): DictionaryStatus = when (value) {
            Available.value -> Available
            Deleted.value -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
