/*
 * Plain data holder built by hand from org.json rather than by Gson; fromJson hands each question
 * to CustomReviewQuestion.fromJson and keeps their order.
 */
package com.caltanor.core.model.customreviews

import org.json.JSONObject

/**
 * A market's custom review: the questions put to the customer after an order, answered in the
 * rating dialog and sent back as one answer set under this review's id.
 */
data class CustomReview(
    val id: Int,
    val questions: List<CustomReviewQuestion>
) {
    companion object {
        /** Reads a review from the custom_reviews answer; a missing question list reads as empty. */
        @JvmStatic
        fun fromJson(json: JSONObject): CustomReview {
            val array = json.optJSONArray("questions")
            val questions = if (array == null) listOf() else
                (0 until array.length()).map { CustomReviewQuestion.fromJson(array.getJSONObject(it)) }
            // A missing id reads as 0, and a question entry that is not an object makes
            // getJSONObject throw.
            return CustomReview(json.optInt("id"), questions)
        }
    }
}
