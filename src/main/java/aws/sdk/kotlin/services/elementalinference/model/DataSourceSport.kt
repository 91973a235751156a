/*
 * Maps the sport strings of the service to objects. fromValue compares exact, case-sensitive text:
 * "SOCCER" gives Soccer, while "soccer" or "TENNIS" gives SdkUnknown holding that text.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class DataSourceSport {
    public abstract val value: String

    public object Basketball : DataSourceSport() {
        override val value: String = "BASKETBALL"
    }

    public object Soccer : DataSourceSport() {
        override val value: String = "SOCCER"
    }

    /**
     * Being a data class, two unknown values with the same text compare equal.
     */
    public data class SdkUnknown(override val value: String) : DataSourceSport()

    public companion object {
        public fun fromValue(value: String): DataSourceSport = when (value) {
            Basketball.value -> Basketball
            Soccer.value -> Soccer
            else -> SdkUnknown(value)
        }
    }
}
