package app.formatting

import format.FormatUtils

/** The value in reais as the app shows prices, for example "R$ 12,50". */
fun Double.toCurrency(): String = FormatUtils.formatCurrency(this)
