package app.network

import android.app.Activity
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request

/** A request to an absolute URL with the given query parameters, not yet sent. */
fun newRequest(method: Method, url: String, parameters: List<Pair<String, Any?>>? = null): Request =
    FuelManager.instance.request(method, url, parameters)

/** Sends the request and hands the raw request, response and result to the handler. */
fun Request.handleRawResponse(handler: Function3<*, *, *, *>) =
    RequestHandlersKt.handleRawRequest(this, handler)

/** The screen's width and height in pixels. */
fun getScreenSize(activity: Activity): Pair<Int, Int> = ScreenSizeHelper.getScreenSize(activity)
