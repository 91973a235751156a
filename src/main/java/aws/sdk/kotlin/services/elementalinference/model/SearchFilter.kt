/*
 * Holds one search filter: a field name and the values to match, both required. Callers fill a
 * Builder in the invoke block, and build hands it to the private constructor. If either field is
 * still null, requireNotNull throws IllegalArgumentException. copy seeds a Builder from an
 * existing filter, so only the changed fields need setting.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter criteria for searching fixtures.
 */
public class SearchFilter private constructor(builder: Builder) {
    /**
     * The name of the filter field.
     */
    public val name: FilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The filter values.
     */
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFilter")
        append("(")
        append("name=${this@SearchFilter.name},")
        append("values=${this@SearchFilter.values}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines the two hashes with the usual multiplier of 31, so filters with equal name and
        // values hash alike, matching equals below.
        result = 31 * result + (values.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchFilter
        if (name != other.name) return false
        // List equality compares elements in order, so ["a","b"] and ["b","a"] are different
        // filters.
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SearchFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the filter field.
         */
        public var name: FilterName? = null

        /**
         * The filter values.
         */
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFilter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): SearchFilter = SearchFilter(this)

        internal fun correctErrors(): Builder {
            // These placeholders let a filter build even when fields are missing: name becomes
            // SdkUnknown and values an empty list, so requireNotNull no longer throws.
            if (name == null) name = FilterName.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
