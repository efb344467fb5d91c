package util

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet

/**
 * Builds the plain GET requests that report recommendation clicks and impressions.
 */
object HttpRequests {

    /** A GET request to the absolute URL with the given query parameters, not yet sent. */
    @JvmStatic
    fun get(url: String, parameters: List<Pair<String, Any?>>?): Request = url.httpGet(parameters)
}

/** Adds a header, value first and name second as the tracking calls pass them. */
fun Request.withHeader(value: Any, name: String): Request = header(name, value)
