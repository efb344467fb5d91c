package app.format

import format.FormatUtils
import java.util.Date

/** The value in reais as the app shows prices, for example "R$ 12,50". */
fun Double.toPriceString(): String = FormatUtils.formatCurrency(this)

/** The date as the backend writes and reads it, for example "2024-12-31T08:30:00.000-03:00". */
fun Date.toApiDateString(): String = FormatUtils.formatDeliveryTime(this)
