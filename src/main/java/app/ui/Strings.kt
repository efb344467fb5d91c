package app.ui

/** Text helpers of the shopping-list screens. */
object Strings {
    /**
     * A phone number as the list calls send and compare it: its digits alone, so "(11) 91234-5678"
     * and "11912345678" are the same number.
     */
    @JvmStatic
    fun normalizePhone(phone: String?): String = phone.orEmpty().filter { it.isDigit() }
}
