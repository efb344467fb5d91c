package com.caltanor.core.model

import androidx.annotation.Keep

import formatters.CepFormatter

import extensions.toMap

import utils.JsonUtils

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.Gender
import com.caltanor.core.singletons.Client

import org.json.JSONObject

import dates.yearsUntil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class Customer(
    // The property's own JVM getter is renamed so getId() below can exist for Kotlin callers too.
    @get:JvmName("idValue")
    @SerializedName("id") var id: Int? = null,
    @SerializedName("firebase_uid") var firebaseUid: String? = null,
    @SerializedName("name") var name: String? = "",
    @SerializedName("phone_number") private var storedPhoneNumber: String? = null,
    @SerializedName("brand_customer") var brandCustomer: BrandCustomer? = null,
    @SerializedName("verified") var verified: Boolean? = false,
    @SerializedName(value = "cpf", alternate = ["document_no"]) var document: String = "",
    @SerializedName("email") var email: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName(value = "sex", alternate = ["gender"]) var gender: Gender? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("state_registration") var stateRegistration: String? = null,
    @SerializedName("exempted_from_state_registration") var exemptedFromStateRegistration: Boolean = false,
    @SerializedName("terms_of_use_version") var termsOfUseVersion: String? = null
    ){
    @SerializedName("push") private var pushId: String = ""

    // The push id is always read from the client, not from the stored field
    fun getPushId(): String = Client.load().pushId ?: ""

    /**
     * Stored only so Gson writes it under "push"; getPushId ignores this field and reads the
     * client instead.
     */
    fun setPushId(id: String) {
        pushId = id
    }

    /** The id, callable as getId() from Kotlin as well as Java. */
    fun getId(): Int? = id

    /** Age in whole years, callable as getAge() from Kotlin as well as Java. */
    fun getAge(): Int = age

    @get:JvmName("ageInYears")
    val age: Int
        get() {
            // Birth date is "dd/MM/yyyy"; a null, unparseable or empty date gives age 0 rather
            // than throwing.
            try {
                birthDate?.let { strDate ->
                    val currentDate = Date()
                    val format = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                    val date = format.parse(strDate)
                    date?.let {
                        return date.yearsUntil(currentDate)
                    }
                }
            } catch (ex: Exception) {

            }
            return 0
        }

    fun parseBirthDate(): String {
        try {
            // Converts "dd/MM/yyyy" to "yyyy-MM-dd", e.g. "05/03/1990" becomes "1990-03-05"; any
            // parse failure is swallowed and "" is returned.
            birthDate?.let { personalData_birthdate ->
                return SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br")).format(
                    SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).parse(
                        personalData_birthdate
                    )!!
                )
            }
        } catch (ex: Exception) {

        }
        return ""
    }

    fun toJson(): String = GsonBuilder().create().toJson(this)

    /**
     * Serialized with the JsonUtils Gson, unlike toJson, which uses a default Gson instance.
     */
    fun toMap(): Map<String, Any?> = JSONObject(JsonUtils.getGson().toJson(this)).toMap()

    fun createOrUpdateStorage() {
        storage.writeString(STORAGE_KEY, toJson())
    }

    /**
     * Formats the raw number, then drops a "+55" prefix, so a missing number yields whatever the
     * formatter returns for "".
     */
    /** The formatted phone number, as Kotlin callers read it; the same as getPhoneNumber(). */
    @get:JvmName("phoneNumberText")
    val phoneNumber: String
        get() = getPhoneNumber()

    fun getPhoneNumber(): String = CepFormatter.format(storedPhoneNumber ?: "").replace("+55", "")

    /**
     * True when any of name, document, birth date or phone is blank, so a profile counts as
     * incomplete until all four are set.
     */
    fun isEmpty(): Boolean = name.isNullOrEmpty() || document.isEmpty() || birthDate.isNullOrEmpty() || getPhoneNumber().isEmpty()

    fun updatePhoneNumber(phoneNumber: String) {
        storedPhoneNumber = phoneNumber
    }

    companion object {
        /**
         * Changing this key orphans data saved under the old one; loads fall back to an empty
         * Customer.
         */
        private const val STORAGE_KEY = "CUSTOMER_DATA_V20"

        private val storage = CoreApplication.database

        fun fromJson(value: String?): Customer? {
            return JsonUtils.getGson().fromJson(value, object : TypeToken<Customer?>() {}.type)
        }

        /** The customer saved on this device; an empty Customer when none is stored. */
        fun current(): Customer = loadFromStorage()

        /** The cart's name for current(). */
        fun getCurrent(): Customer = loadFromStorage()

        /** The profile screen's name for current(). */
        fun load(): Customer = loadFromStorage()

        /** The privacy screen's name for current(); loading never throws, a bad value gives an empty Customer. */
        fun safeLoadFromStorage(): Customer = loadFromStorage()

        fun loadFromStorage(): Customer {
            val stringStored = storage.readString(STORAGE_KEY)

            // Missing or malformed stored JSON never throws here; callers always get a Customer.
            return try {
                fromJson(stringStored) ?: Customer()
            } catch (ex: Exception) {
                Customer()
            }
        }
    }

}
