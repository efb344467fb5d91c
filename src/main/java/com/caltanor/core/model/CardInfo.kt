/*
 * Holds a payment card with its holder's identity and billing address, and derives a brand name
 * and a reformatted expiry date from it. getBrand tests the card number's leading digits in a
 * fixed order, six-digit prefixes first and then four, one and two digits, so the first matching
 * rule wins.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.util.Calendar
import java.util.regex.Pattern

@Keep
data class CardInfo(
    var cardNumber: String,
    var expireDate: String?,
    var cardHolderName: String,
    var cvv: String?,
    var cardHolderCpf: String,
    var cardHolderBirthDate: String,
    var cep: String,
    var street: String,
    var number: String,
    var complement: String,
    var reference: String,
    var neighborhood: String,
    var city: String,
    var state: String
) {
    fun getBrand(): String {
        // Needs at least six leading digits. A shorter or non-numeric start makes parseInt throw
        // NumberFormatException, so the number must be plain digits with no spaces.
        val first6 = Integer.parseInt(cardNumber.take(6)) // take - return N first digits from the card

        first6.run {
            // Checked on the raw text before any numeric rule, so this prefix never reaches the
            // Elo or Visa tests.
            if (cardNumber.startsWith("636598", false)) {
                return "Rede Uze"
            }

            // Matches the whole six-digit prefix against the Elo ranges. For example, 457612 fits
            // 4576[0-9][0-9] and returns Elo, even though its leading 4 would otherwise make it
            // Visa.
            val mIndex = Pattern.compile(
                "36297[0-9]|" + //Elo
                        "5067[0-9][0-9]|" + //Elo
                        "4576[0-9][0-9]|" + //Elo
                        "4011[0-9][0-9]|" + //Elo
                        "40117[8-9]|" + //Elo
                        "431274|" + //Elo
                        "438935|" + //Elo
                        "451416|" + //Elo
                        "457393|" + //Elo
                        "45763[1-2]|" + //Elo
                        "506(699|7[0-6][0-9]|77[0-8])|" + //Elo
                        "509\\d{3}|" + //Elo
                        "504175|" + //Elo
                        "627780|" + //Elo
                        "636297|" + //Elo
                        "636368|" + //Elo
                        "636369|" + //Elo
                        "65003[1-3]|" + //Elo
                        "6500(3[5-9]|4[0-9]|5[0-1])|" + //Elo
                        "6504(0[5-9]|[1-3][0-9])|" + //Elo
                        "650(4[8-9][0-9]|5[0-2][0-9]|53[0-8])|" + //Elo
                        "6505(4[1-9]|[5-8][0-9]|9[0-8])|" + //Elo
                        "6507(0[0-9]|1[0-8])|" + //Elo
                        "65072[0-7]|" + //Elo
                        "6509(0[1-9]|1[0-9]|20)|" + //Elo
                        "6516(5[2-9]|[6-7][0-9])|" + //Elo
                        "6550([0-1][0-9]|2[1-9]|[3-4][0-9]|5[0-8])" //Elo
            ).matcher(Integer.toString(this)).matches()

            if (mIndex) {
                return "Elo"
            }
            if (this == 417500) {
                return "Visa"
            }
            if (IntArray(8, { arrayOf(384100, 384140, 384160, 637095, 637568, 637599, 637609, 637612)[it] + 0 }).contains(this)) {
                return "Hipercard"
            }

            // Four-digit rules run only after every six-digit rule has failed. For example, 2300
            // falls in 2221..2720 and returns Master.
            val first4 = Integer.parseInt(cardNumber.substring(0, 4)) //first 4 digits

            //Discover
            if (IntArray(1, { 6011 + it }).contains(first4)) {
                return "Discover"
            }
            //Master
            if (IntArray(11, { arrayOf(5018, 5020, 5038, 5612, 5893, 6304, 6759, 6761, 6762, 6763, 6390)[it] + 0 }).contains(first4)) {
                return "Master"
            }
            //Master
            if (cardNumber.substring(0, 4) == "0604") {
                return "Master"
            }
            //Visa
            if (IntArray(6, { arrayOf(4026, 4405, 4508, 4844, 4913, 4917)[it] + 0 }).contains(first4)) {
                return "Visa"
            }
            //Master
            if (first4 in 2221..2720) {
                return "Master"
            }

            // Any remaining number starting with 4 is Visa, so the Elo prefixes that begin with 4
            // must be tested before this line.
            val first1 = Integer.parseInt(cardNumber[0].toString()) //first digit

            //Visa
            if (first1 == 4) {
                return "Visa"
            }

            // Two-digit rules come last. For example, 37 returns Amex, and 60 returns Hipercard
            // once Discover's 6011 has been ruled out.
            val first2 = Integer.parseInt(cardNumber.substring(0, 2))//first 2 digits

            //Diners
            if (IntArray(4, { arrayOf(30, 36, 38, 39)[it] + 0 }).contains(first2)) {
                return "Diners"
            }

            //Master
            if (IntArray(6, { arrayOf(50, 51, 52, 53, 54, 55)[it] + 0 }).contains(first2)) {
                return "Master"
            }
            if (IntArray(2, { arrayOf(34, 37)[it] + 0 }).contains(first2)) {
                return "Amex"
            }
            if (first2 == 60) {
                return "Hipercard"
            }

            return "Outro"
        }
    }

    // Expands a two-digit year ("MM/YY") using the current millennium
    fun getMerconnectPayFormatterExpirationDate(): String? = expireDate?.run {
        // A null expireDate skips this block and returns null. floorDiv(1000) * 1000 keeps only
        // the millennium, so any year from 2000 to 2999 gives 2000, and "08/27" becomes "08/2027".
        val year = Calendar.getInstance().get(Calendar.YEAR).floorDiv(1000) * 1000
        // Without a '/' in the text, this[1] throws IndexOutOfBoundsException, and a non-numeric
        // year throws NumberFormatException. The month is copied unchanged.
        return this.split("/").run { "${this[0]}/${(this[1].toInt() + year)}" }
    }

    companion object
}
