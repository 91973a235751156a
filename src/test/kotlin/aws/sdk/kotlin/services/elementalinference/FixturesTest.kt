/*
 * Checks fixture lookup and search on the seeded service. getFixture must give the sport, the
 * start date and one home and one away competitor, and it fails validation without an id.
 * searchFixtures returns fx-1 to fx-6 in order, narrowed by sport, by a date range or by a
 * competitor filter, and these narrow further when combined.
 */
package aws.sdk.kotlin.services.elementalinference

import aws.sdk.kotlin.services.elementalinference.model.*
import aws.sdk.kotlin.services.elementalinference.paginators.fixtures
import aws.sdk.kotlin.services.elementalinference.paginators.searchFixturesPaginated
import kotlinx.coroutines.flow.toList
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class FixturesTest {
    @Test
    fun getFixtureAnswersItsCompetitors() = withService {
        val fixture = getFixture(GetFixtureRequest { fixtureId = "fx-1" })
        assertEquals(DataSourceSport.Soccer, fixture.sport)
        assertEquals("2026-03-02", fixture.startDate)
        // single fails unless exactly one competitor matches, so these lines also check that there
        // is one home side and one away side.
        assertEquals("Harbor City FC", fixture.competitors.single { it.home }.name)
        assertEquals("Northfield United", fixture.competitors.single { !it.home }.name)
    }

    @Test
    fun getFixtureWithoutAnIdThrowsValidation() = withService {
        assertFailsWith<ValidationException> { getFixture(GetFixtureRequest {}) }
    }

    @Test
    fun searchFixturesPaginatedYieldsEveryMatchAcrossPages() = withService {
        assertEquals(6, searchFixtures(SearchFixturesRequest {}).fixtures!!.size)
        // One fixture per page; all six must still arrive in order through the page tokens.
        val all = searchFixturesPaginated(SearchFixturesRequest { maxResults = 1 }).fixtures().toList()
        assertEquals((1..6).map { "fx-$it" }, all.map { it.fixtureId })
    }

    @Test
    fun sportDatesAndCompetitorsEachNarrowTheSearch() = withService {
        suspend fun ids(block: SearchFixturesRequest.Builder.() -> Unit) = searchFixtures(SearchFixturesRequest(block)).fixtures!!.map { it.fixtureId }
        assertEquals(listOf("fx-2", "fx-4", "fx-6"), ids { sport = DataSourceSport.Basketball })
        assertEquals(listOf("fx-2", "fx-3", "fx-4"), ids { startDate = "2026-03-04"; endDate = "2026-03-09" })
        val harbor = SearchFilter { name = FilterName.Competitor; values = listOf("Harbor City FC") }
        assertEquals(listOf("fx-1", "fx-5"), ids { filters = listOf(harbor) })
        // Adding a startDate to the competitor filter leaves only the later of that competitor's
        // two fixtures.
        assertEquals(listOf("fx-5"), ids { filters = listOf(harbor); startDate = "2026-03-03" })
    }
}
