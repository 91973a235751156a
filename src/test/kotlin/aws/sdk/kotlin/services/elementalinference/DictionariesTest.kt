/*
 * Runs the dictionary operations against a service that withService starts for each test. The
 * seeded dictionaries dict-1 to dict-3 come back in order from a single list call and from the
 * paginator. A delete returns the removed dictionary's ARN and Deleted status.
 */
package aws.sdk.kotlin.services.elementalinference

import aws.sdk.kotlin.services.elementalinference.model.*
import aws.sdk.kotlin.services.elementalinference.paginators.dictionaries
import aws.sdk.kotlin.services.elementalinference.paginators.listDictionariesPaginated
import kotlinx.coroutines.flow.toList
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DictionariesTest {
    @Test
    fun listDictionariesAnswersEveryDictionary() = withService {
        val dictionaries = listDictionaries(ListDictionariesRequest {}).dictionaries!!
        assertEquals(listOf("dict-1", "dict-2", "dict-3"), dictionaries.map { it.id })
        assertEquals(DictionaryStatus.Available, dictionaries[0].status)
    }

    @Test
    fun listDictionariesPaginatedYieldsEveryDictionaryAcrossPages() = withService {
        // maxResults = 1 asks for one dictionary per page, so all three ids arrive only if each
        // page's token leads to the next.
        assertEquals(listOf("dict-1", "dict-2", "dict-3"), listDictionariesPaginated { maxResults = 1 }.dictionaries().toList().map { it.id })
    }

    @Test
    fun deleteDictionaryRemovesItOnce() = withService {
        val deleted = deleteDictionary(DeleteDictionaryRequest { id = "dict-2" })
        assertEquals("arn:local:inference::dictionary/dict-2", deleted.arn)
        assertEquals(DictionaryStatus.Deleted, deleted.status)
        assertEquals(listOf("dict-1", "dict-3"), listDictionariesPaginated().dictionaries().toList().map { it.id })
        assertFailsWith<ResourceNotFoundException> { deleteDictionary(DeleteDictionaryRequest { id = "dict-2" }) }
    }
}
