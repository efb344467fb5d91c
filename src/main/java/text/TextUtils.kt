package text

/**
 * Null-safe text helpers of the models.
 */
object TextUtils {
    /** The text, or "" for null. */
    @JvmStatic
    fun nonNull(text: String?): String = text ?: ""
}
