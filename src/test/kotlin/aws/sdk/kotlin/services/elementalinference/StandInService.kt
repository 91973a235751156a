package aws.sdk.kotlin.services.elementalinference

import elementalinference.standin.ElementalInferenceStandIn
import kotlinx.coroutines.runBlocking

/** Runs the block with a client of a stand-in service of its own, started on a free port. */
fun withService(block: suspend ElementalInferenceClient.() -> Unit): Unit = runBlocking {
    val server = ElementalInferenceStandIn.start(0)
    try {
        ElementalInferenceClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }.block()
    } finally {
        server.stop(0)
    }
}
