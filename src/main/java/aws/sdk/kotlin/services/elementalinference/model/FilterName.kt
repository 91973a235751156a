/*
 * Filter kinds, with one known value; unlike the other status types, it has no fromValue, so
 * converting a string to a FilterName is not offered here.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class FilterName {
    public abstract val value: String

    public object Competitor : FilterName() {
        override val value: String = "COMPETITOR"
    }

    public data class SdkUnknown(override val value: String) : FilterName()
}
