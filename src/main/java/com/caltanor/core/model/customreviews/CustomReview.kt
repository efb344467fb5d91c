package com.caltanor.core.model.customreviews

import org.json.JSONObject

/**
 * A market's custom review: the survey of questions a customer answers about an order.
 */
data class CustomReview(
    val id: Int,
    val title: String?,
    val questions: List<CustomReviewQuestion>
) {
    companion object {
        /** Reads a custom review from the custom_reviews answer, its questions in order. */
        fun fromJson(json: JSONObject): CustomReview {
            val array = json.optJSONArray("custom_review_questions")
            val questions = mutableListOf<CustomReviewQuestion>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    questions.add(CustomReviewQuestion.fromJson(array.getJSONObject(i)))
                }
            }
            return CustomReview(
                json.optInt("id"),
                if (json.isNull("title")) null else json.optString("title"),
                questions
            )
        }
    }
}
