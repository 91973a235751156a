/*
 * Full fixture record: the summary fields plus a required list of competitors. Each Competitor has
 * its own required home and name. Only this module builds it; correctErrors gives a missing list
 * an empty list rather than null, so callers can iterate over competitors without a null check.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFixtureResponse private constructor(builder: Builder) {
    public val fixtureId: String = requireNotNull(builder.fixtureId) { "A non-null value must be provided for fixtureId" }

    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val sport: DataSourceSport = requireNotNull(builder.sport) { "A non-null value must be provided for sport" }

    public val startDate: String = requireNotNull(builder.startDate) { "A non-null value must be provided for startDate" }

    /**
     * Stays non-null; an absent list arrives as empty, because correctErrors supplies one.
     */
    public val competitors: List<Competitor> = requireNotNull(builder.competitors) { "A non-null value must be provided for competitors" }

    @SdkDsl
    public class Builder {
        public var fixtureId: String? = null

        public var name: String? = null

        public var sport: DataSourceSport? = null

        public var startDate: String? = null

        public var competitors: List<Competitor>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFixtureResponse = GetFixtureResponse(this)

        internal fun correctErrors(): Builder {
            if (fixtureId == null) fixtureId = ""
            if (name == null) name = ""
            if (sport == null) sport = DataSourceSport.SdkUnknown("no value provided")
            if (startDate == null) startDate = ""
            // An empty list here cannot be told apart from a fixture that truly has no
            // competitors.
            if (competitors == null) competitors = emptyList()
            return this
        }
    }
}
