/*
 * Two weight helpers: round keeps a Double, and formatDecimals gives pt-BR text with a comma.
 */
package formatting

import java.util.Locale
import kotlin.math.pow

/**
 * Decimal helpers for weights: a number rounded to some decimals, and its text in pt-BR.
 */
fun Double.round(decimals: Int): Double {
    // A negative count rounds to tens: -1 gives a factor of 0.1.
    val factor = 10.0.pow(decimals)
    // kotlin.math.round rounds halves to even, so 0.125.round(2) is round(12.5) / 100 = 0.12.
    return kotlin.math.round(this * factor) / factor
}

/** The value with [decimals] decimals, e.g. formatDecimals(1, 1.25) gives "1,3". */
fun formatDecimals(decimals: Int, value: Double): String =
    String.format(Locale("pt", "BR"), "%.${decimals}f", value)
