/*
 * UserProfile holds a user's account data that Gson reads from and writes to JSON, and it persists
 * that data in a key-value store shared by every instance. createOrUpdateStorage writes the phone
 * number and the serialized profile together. The telephone getter and loadProfile read them back.
 * Age and a yyyy-MM-dd birth date are both derived from the dd/MM/yyyy birthDate string.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.Gender
import dates.DateUtils
import json.gson
import org.json.JSONObject
import storage.Storage
import text.TextUtils
import utils.JsonUtils
import utils.StorageProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class UserProfile(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = "",
    @SerializedName("brand_customer") var brandCustomer: BrandCustomer? = null,
    @SerializedName("verified") var verified: Boolean? = false,
    @SerializedName("cpf", alternate = ["document_no"]) var document: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("sex", alternate = ["gender"]) var gender: Gender? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("state_registration") var stateRegistration: String? = null,
    @SerializedName("exempted_from_state_registration") var exemptedFromStateRegistration: Boolean = false,
    @SerializedName("terms_of_use_version") var termsOfUseVersion: String? = null
) {
    // Falls back to the stored number when empty and drops the country code
    @SerializedName("phone")
    var telephone: String = ""
        get() = TextUtils.nonNull(if (field.isEmpty()) db["MAIN_PHONE_NUMBER"] else field).replace("+55", "")

    /**
     * A null or unparseable birthDate is caught and yields 0; otherwise "15/03/1990" gives the
     * whole years from that day to now.
     */
    val age: Int
        get() {
            return try {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                val birthday = sdf.parse(birthDate!!)!!
                val today = Date()
                DateUtils.yearsBetween(birthday, today)
            } catch (e: Exception) {
                0
            }
        }

    /**
     * Reformats the date, so "05/11/1988" becomes "1988-11-05"; a null or unparseable birthDate
     * returns an empty string.
     */
    @Throws(ParseException::class)
    fun parseBirthDate(): String {
        try {
            if (birthDate != null) {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                val date = sdf.parse(birthDate ?: "")
                val parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br")).format(date!!)
                return parsedDate
            }
        } catch (e: Exception) {}
        return ""
    }

    /**
     * Gson serializes the telephone backing field, not the getter, so the stored "phone" is the
     * raw value without the fallback or the "+55" removal.
     */
    fun toJson(): String = GsonBuilder().create().toJson(this)

    fun toMap(): Map<String, Any> {
        return JsonUtils.toMap(JSONObject(gson().toJson(this)))
    }

    /**
     * The phone goes through the getter, so it is already stripped of "+55" when stored.
     */
    fun createOrUpdateStorage() {
        db["MAIN_PHONE_NUMBER"] = telephone
        db["USER_PROFILE_V3"] = toJson()
    }

    /**
     * The phone is checked through its getter, so a stored MAIN_PHONE_NUMBER keeps a profile
     * without its own phone from counting as empty.
     */
    fun isEmpty(): Boolean {
        return (name.isNullOrEmpty() || document.isEmpty() || birthDate.isNullOrEmpty() || telephone.isEmpty())
    }

    companion object {
        private val db: Storage = StorageProvider.create()

        fun parseJson(json: JSONObject): UserProfile? {
            return gson().fromJson<UserProfile>(json.toString(), object : TypeToken<UserProfile>() {}.type)
        }

        fun fromJson(json: String?): UserProfile? {
            return gson().fromJson(json, object : TypeToken<UserProfile>() {}.type)
        }

        /**
         * With nothing stored or with JSON that fails to parse, this returns a blank profile, so
         * callers never get null.
         */
        fun loadProfile(): UserProfile {
            val json = db["USER_PROFILE_V3"]
            return try {
                fromJson(json) ?: UserProfile()
            } catch (e: Exception) {
                UserProfile()
            }
        }
    }
}
