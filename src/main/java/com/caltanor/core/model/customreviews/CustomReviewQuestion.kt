package com.caltanor.core.model.customreviews

import com.caltanor.core.enums.CustomReviewQuestionKind
import org.json.JSONObject

/**
 * One question of a custom review: its text, its answer form and, for a choice, the options.
 */
data class CustomReviewQuestion(
    val id: Int,
    val question: String,
    val kind: CustomReviewQuestionKind,
    val selectOptions: List<String>?
) {
    companion object {
        /** Reads a question; an unknown kind is shown as a free text answer. */
        fun fromJson(json: JSONObject): CustomReviewQuestion {
            val kindName = json.optString("kind").uppercase()
            val kind = CustomReviewQuestionKind.values().firstOrNull { it.name == kindName }
                ?: CustomReviewQuestionKind.TEXT
            val options = json.optJSONArray("select_options")?.let { array ->
                (0 until array.length()).map { array.getString(it) }
            }
            return CustomReviewQuestion(json.optInt("id"), json.optString("question"), kind, options)
        }
    }
}
