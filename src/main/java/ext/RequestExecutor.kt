/*
 * Registers a byte-response handler through RequestHandlersKt and passes on only the result to the
 * caller's callback.
 */
package ext

import app.network.RequestHandlersKt
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.core.Request

/**
 * Sends fire-and-forget requests (tracking pixels, impressions) and hands back their result.
 */
object RequestExecutor {

    /** Sends the request; the callback gets the raw result, success or failure. */
    @JvmStatic
    fun execute(request: Request, onResult: (Result<ByteArray, FuelError>) -> Unit) {
        // The request and response arguments are ignored; a failed status or network error arrives
        // as Result.Failure holding a FuelError.
        RequestHandlersKt.responseBytes(request) { _, _, result ->
            onResult(result)
        }
    }
}
