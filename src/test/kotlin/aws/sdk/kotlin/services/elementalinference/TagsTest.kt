/*
 * Checks tagging of feed-1 through its ARN, read back with getFeed. A second tagResource adds to
 * the existing tags rather than replacing them, untagResource drops only the named keys, and an
 * unknown ARN is rejected with ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.elementalinference

import aws.sdk.kotlin.services.elementalinference.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class TagsTest {
    /**
     * Tags are addressed by this ARN but read back through getFeed by id, so the tests rely on the
     * two naming the same feed.
     */
    private val feedArn = "arn:local:inference::feed/feed-1"

    @Test
    fun tagResourceMergesTheTags() = withService {
        tagResource(TagResourceRequest { resourceArn = feedArn; tags = mapOf("team" to "red") })
        tagResource(TagResourceRequest { resourceArn = feedArn; tags = mapOf("tier" to "gold") })
        assertEquals(mapOf("team" to "red", "tier" to "gold"), getFeed(GetFeedRequest { id = "feed-1" }).tags)
    }

    @Test
    fun untagResourceRemovesTheNamedKeys() = withService {
        tagResource(TagResourceRequest { resourceArn = feedArn; tags = mapOf("team" to "red", "tier" to "gold") })
        untagResource(UntagResourceRequest { resourceArn = feedArn; tagKeys = listOf("team") })
        assertEquals(mapOf("tier" to "gold"), getFeed(GetFeedRequest { id = "feed-1" }).tags)
    }

    @Test
    fun untagResourceOfAnUnknownArnThrowsResourceNotFound() = withService {
        assertFailsWith<ResourceNotFoundException> {
            untagResource(UntagResourceRequest { resourceArn = "arn:local:inference::feed/feed-9"; tagKeys = listOf("team") })
        }
    }
}
