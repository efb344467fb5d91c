/*
 * The field copies JsonUtils.gson once, when the object is initialized, while gson() reads it on
 * every call.
 */
package json

import com.google.gson.Gson
import utils.JsonUtils

/**
 * The app's one Gson, under the names the Kotlin models reach it by.
 */
object GsonHelper {
    @JvmField
    val gson: Gson = JsonUtils.gson
}

fun gson(): Gson = JsonUtils.gson
