package extensions

import org.json.JSONObject
import utils.JsonUtils

/**
 * A JSON object as plain maps and lists, as the models send it to the backend.
 */
fun JSONObject.toMap(): Map<String, Any?> = JsonUtils.toMap(this)
