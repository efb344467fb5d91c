/*
 * parse reads only the "errors" key. An array adds each element as a string. An object adds, for
 * each field, that field's array elements or its single value, and skips null fields. Any other
 * value adds nothing.
 */
package com.caltanor.core.api.responses

import org.json.JSONArray
import org.json.JSONObject

/**
 * The backend's answer to a refused customer save: the field errors it lists, as an array of
 * messages or as an object of field to messages; null when it lists none.
 */
class CustomerSaveError(val errors: List<String>?) {
    companion object {
        fun parse(json: JSONObject): CustomerSaveError {
            val messages = mutableListOf<String>()
            when (val value = json.opt("errors")) {
                is JSONArray -> collect(value, messages)
                is JSONObject -> value.keys().forEach { key ->
                    when (val field = value.opt(key)) {
                        is JSONArray -> collect(field, messages)
                        // A field set to null contributes no message, rather than the text "null".
                        null, JSONObject.NULL -> {}
                        else -> messages.add(field.toString())
                    }
                }
            }
            // An empty list becomes null, so both {"errors": []} and a missing key give errors ==
            // null.
            return CustomerSaveError(messages.ifEmpty { null })
        }

        private fun collect(array: JSONArray, into: MutableList<String>) {
            for (i in 0 until array.length()) {
                into.add(array.optString(i))
            }
        }
    }
}
