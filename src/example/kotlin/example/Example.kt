// Lists the feeds of the service whose endpoint URL is the argument, reads the first one and
// associates it.
package example

import aws.sdk.kotlin.services.elementalinference.ElementalInferenceClient
import aws.sdk.kotlin.services.elementalinference.model.AssociateFeedRequest
import aws.sdk.kotlin.services.elementalinference.model.GetFeedRequest
import aws.sdk.kotlin.services.elementalinference.paginators.feeds
import aws.sdk.kotlin.services.elementalinference.paginators.listFeedsPaginated
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

/**
 * args[0] must hold the endpoint URL; running with no argument throws
 * ArrayIndexOutOfBoundsException before any request is made.
 */
fun main(args: Array<String>): Unit = runBlocking {
    val client = ElementalInferenceClient { endpointUrl = args[0] }

    // maxResults = 2 only caps the size of each page; feeds() flattens the items of every page and
    // toList() collects them all, so the paginator keeps following next tokens until the last
    // page.
    val feeds = client.listFeedsPaginated { maxResults = 2 }.feeds().toList()
    feeds.forEach { println("feed ${it.id}: ${it.name} (${it.status.value})") }

    // first() throws NoSuchElementException when the service lists no feeds.
    val feed = client.getFeed(GetFeedRequest { id = feeds.first().id })
    println("outputs of ${feed.id}:")
    feed.outputs.forEach { println("  ${it.name}: ${it.outputConfig::class.simpleName}, ${it.status.value}") }

    val associated = client.associateFeed(AssociateFeedRequest { id = feed.id; associatedResourceName = "example-channel" })
    val after = client.getFeed(GetFeedRequest { id = associated.id })
    // association is nullable, so a feed that has none prints null here.
    println("associated ${associated.arn}: ${after.status.value} with ${after.association?.associatedResourceName}")
}
