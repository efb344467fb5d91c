package extensions

import org.json.JSONObject

/** The string at [key], or null when the object has none (JSON null counts as none). */
fun optString(json: JSONObject, key: String): String? = dialogs.ActiveDialogHolder.optString(json, key)
