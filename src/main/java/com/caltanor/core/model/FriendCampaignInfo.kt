/*
 * Holds a friend-code campaign's credit amounts, usage limits, date strings and code, built from a
 * JSONObject through the shared Gson instance; showCredit turns the credit field into display
 * text.
 */
package com.caltanor.core.model

import utils.JsonUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import format.FormatUtils
import org.json.JSONObject

@Keep
data class FriendCampaignInfo(
    var id: Int,
    @SerializedName("amount_of_credit_to_be_paid_to_the_new_customer")
    var creditForNewCustomer: Double,
    @SerializedName("credit_to_be_paid_to_owner_of_the_friend_code")
    var creditForOwnerCode: Double,
    @SerializedName("credit_limit_per_order")
    var creditLimitPerOrder: Double,
    @SerializedName("limit_of_use_of_the_friend_code")
    var limitOfUses: Int,
    var title: String,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date_to_use_the_credit")
    var endDateToUseCredit: String,
    @SerializedName("end_date_to_use_friend_code")
    var endDateToUseFriendCode: String,
    var instructions: String?,
    var credit: Double,
    @SerializedName("friend_code")
    var friendCampaignCode: String
) {
    companion object {
        fun fromJson(json: JSONObject): FriendCampaignInfo {
            // Serializes the JSONObject back to a string so Gson can map its snake_case keys onto
            // the annotated properties.
            return JsonUtils.getGson().fromJson(
                json.toString(),
                FriendCampaignInfo::class.java
            ) as FriendCampaignInfo
        }
    }

    /**
     * Falls back to an empty string when formatCurrency returns null, so callers never get null.
     */
    fun showCredit(): String = FormatUtils.formatCurrency(credit) ?: ""
}
