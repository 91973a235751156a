package aws.sdk.kotlin.services.elementalinference.paginators

import aws.sdk.kotlin.services.elementalinference.ElementalInferenceClient
import aws.sdk.kotlin.services.elementalinference.model.ListDictionariesRequest
import aws.sdk.kotlin.services.elementalinference.model.ListFeedsRequest
import aws.sdk.kotlin.services.elementalinference.model.SearchFixturesRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/**
 * Paginate over [aws.sdk.kotlin.services.elementalinference.model.ListDictionariesResponse] using
 * [aws.sdk.kotlin.services.elementalinference.ElementalInferenceClient.listDictionaries] until [nextToken] is null or empty
 * @param initialRequest the initial request configuration to use when making requests
 */
public fun ElementalInferenceClient.listDictionariesPaginated(initialRequest: ListDictionariesRequest = ListDictionariesRequest { }): Flow<aws.sdk.kotlin.services.elementalinference.model.ListDictionariesResponse> = flow {
    // Starting from the caller's token lets a listing resume part way. The flow is cold, so each
    // collection starts again from this token.
    var cursor = initialRequest.nextToken
    while (true) {
        // copy leaves initialRequest unchanged and carries every other field into each page
        // request. Only nextToken changes.
        val currentRequest = initialRequest.copy {
            nextToken = cursor
        }
        // A failing call ends the flow with its exception. Pages already emitted stay delivered.
        val result = listDictionaries(currentRequest)
        cursor = result.nextToken
        // The page is emitted before the stop check, so the last page still reaches the collector,
        // as does a first page with no items.
        emit(result)

        // An empty token ends paging just like null, so a page that answers "" is never requested
        // again with that token.
        if (cursor.isNullOrEmpty()) {
            break
        }
    }
}

/**
 * An overload for listDictionariesPaginated that takes in a `block` with a fluent builder syntax instead
 */
public fun ElementalInferenceClient.listDictionariesPaginated(block: ListDictionariesRequest.Builder.() -> kotlin.Unit): Flow<aws.sdk.kotlin.services.elementalinference.model.ListDictionariesResponse> {
    // The block fills a fresh builder, so any field it leaves unset keeps the builder's default.
    val builder = ListDictionariesRequest.Builder().apply(block)
    return listDictionariesPaginated(builder.build())
}

/**
 * Transforms the response from each [aws.sdk.kotlin.services.elementalinference.paginators.listDictionariesPaginated] operation to emit. Should be used to extract the [aws.sdk.kotlin.services.elementalinference.model.DictionarySummary] from each page.
 */
@JvmName("listDictionariesResponseDictionarySummary")
public fun Flow<aws.sdk.kotlin.services.elementalinference.model.ListDictionariesResponse>.dictionaries(): Flow<aws.sdk.kotlin.services.elementalinference.model.DictionarySummary> = transform { response ->
    response.dictionaries?.forEach {
        // A page whose list is null adds nothing here but does not end the flow, so later pages
        // still come through.
        emit(it)
    }
}

/**
 * Paginate over [aws.sdk.kotlin.services.elementalinference.model.ListFeedsResponse] using
 * [aws.sdk.kotlin.services.elementalinference.ElementalInferenceClient.listFeeds] until [nextToken] is null or empty
 * @param initialRequest the initial request configuration to use when making requests
 */
public fun ElementalInferenceClient.listFeedsPaginated(initialRequest: ListFeedsRequest = ListFeedsRequest { }): Flow<aws.sdk.kotlin.services.elementalinference.model.ListFeedsResponse> = flow {
    // This is the same loop as listDictionariesPaginated: resume from the caller's token, emit
    // each page, and stop on a null or empty token.
    var cursor = initialRequest.nextToken
    while (true) {
        val currentRequest = initialRequest.copy {
            nextToken = cursor
        }
        val result = listFeeds(currentRequest)
        cursor = result.nextToken
        emit(result)

        if (cursor.isNullOrEmpty()) {
            break
        }
    }
}

/**
 * An overload for listFeedsPaginated that takes in a `block` with a fluent builder syntax instead
 */
public fun ElementalInferenceClient.listFeedsPaginated(block: ListFeedsRequest.Builder.() -> kotlin.Unit): Flow<aws.sdk.kotlin.services.elementalinference.model.ListFeedsResponse> {
    val builder = ListFeedsRequest.Builder().apply(block)
    return listFeedsPaginated(builder.build())
}

/**
 * Transforms the response from each [aws.sdk.kotlin.services.elementalinference.paginators.listFeedsPaginated] operation to emit. Should be used to extract the [aws.sdk.kotlin.services.elementalinference.model.FeedSummary] from each page.
 */
@JvmName("listFeedsResponseFeedSummary")
public fun Flow<aws.sdk.kotlin.services.elementalinference.model.ListFeedsResponse>.feeds(): Flow<aws.sdk.kotlin.services.elementalinference.model.FeedSummary> = transform { response ->
    response.feeds?.forEach {
        emit(it)
    }
}

/**
 * Paginate over [aws.sdk.kotlin.services.elementalinference.model.SearchFixturesResponse] using
 * [aws.sdk.kotlin.services.elementalinference.ElementalInferenceClient.searchFixtures] until [nextToken] is null or empty
 * @param initialRequest the initial request configuration to use when making requests
 */
public fun ElementalInferenceClient.searchFixturesPaginated(initialRequest: SearchFixturesRequest): Flow<aws.sdk.kotlin.services.elementalinference.model.SearchFixturesResponse> = flow {
    // This is the same loop as listDictionariesPaginated, but there is no default request, so the
    // caller must always supply one.
    var cursor = initialRequest.nextToken
    while (true) {
        val currentRequest = initialRequest.copy {
            nextToken = cursor
        }
        val result = searchFixtures(currentRequest)
        cursor = result.nextToken
        emit(result)

        if (cursor.isNullOrEmpty()) {
            break
        }
    }
}

/**
 * An overload for searchFixturesPaginated that takes in a `block` with a fluent builder syntax instead
 */
public fun ElementalInferenceClient.searchFixturesPaginated(block: SearchFixturesRequest.Builder.() -> kotlin.Unit): Flow<aws.sdk.kotlin.services.elementalinference.model.SearchFixturesResponse> {
    val builder = SearchFixturesRequest.Builder().apply(block)
    return searchFixturesPaginated(builder.build())
}

/**
 * Transforms the response from each [aws.sdk.kotlin.services.elementalinference.paginators.searchFixturesPaginated] operation to emit. Should be used to extract the [aws.sdk.kotlin.services.elementalinference.model.FixtureSummary] from each page.
 */
@JvmName("searchFixturesResponseFixtureSummary")
public fun Flow<aws.sdk.kotlin.services.elementalinference.model.SearchFixturesResponse>.fixtures(): Flow<aws.sdk.kotlin.services.elementalinference.model.FixtureSummary> = transform { response ->
    response.fixtures?.forEach {
        emit(it)
    }
}
