package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional, so building a request never throws.
 */
public class SearchFixturesRequest private constructor(builder: Builder) {
    /**
     * The end date for the search range.
     */
    public val endDate: String? = builder.endDate

    /**
     * Additional filters for the search.
     */
    public val filters: List<SearchFilter>? = builder.filters

    /**
     * The maximum number of results to return.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * A token for pagination to retrieve the next set of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The sport type to filter by.
     */
    public val sport: DataSourceSport? = builder.sport

    /**
     * The start date for the search range.
     */
    public val startDate: String? = builder.startDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchFixturesRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, with absent ones shown as "null".
     */
    override fun toString(): String = buildString {
        append("SearchFixturesRequest")
        append("(")
        append("endDate=${this@SearchFixturesRequest.endDate},")
        append("filters=${this@SearchFixturesRequest.filters},")
        append("maxResults=${this@SearchFixturesRequest.maxResults},")
        append("nextToken=${this@SearchFixturesRequest.nextToken},")
        append("sport=${this@SearchFixturesRequest.sport},")
        append("startDate=${this@SearchFixturesRequest.startDate}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and maxResults contributes its own int value. For example,
        // with only maxResults = 5 the result runs 0, 0, 5, 155, 4805, 148955.
        var result = endDate?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sport?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchFixturesRequest
        if (endDate != other.endDate) return false
        // Compared through SearchFilter.equals, which depends on order. A null filters list is not
        // equal to an empty one.
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sport != other.sport) return false
        if (startDate != other.startDate) return false

        return true
    }

    /**
     * For paging, copy { nextToken = token } keeps the dates, sport, filters and maxResults and
     * replaces only the token.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SearchFixturesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The end date for the search range.
         */
        public var endDate: String? = null

        /**
         * Additional filters for the search.
         */
        public var filters: List<SearchFilter>? = null

        /**
         * The maximum number of results to return.
         */
        public var maxResults: Int? = null

        /**
         * A token for pagination to retrieve the next set of results.
         */
        public var nextToken: String? = null

        /**
         * The sport type to filter by.
         */
        public var sport: DataSourceSport? = null

        /**
         * The start date for the search range.
         */
        public var startDate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFixturesRequest) : this() {
            this.endDate = x.endDate
            // The filters list reference is shared with the source request, not copied.
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sport = x.sport
            this.startDate = x.startDate
        }

        @PublishedApi
        internal fun build(): SearchFixturesRequest = SearchFixturesRequest(this)

        // With no required fields there is nothing to fill in, so the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
