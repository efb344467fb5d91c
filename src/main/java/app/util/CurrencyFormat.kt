package app.util

/** A price in reais as the screens print it, for example "R$ 12,50"; see format.FormatUtils. */
fun formatCurrency(value: Double): String = format.FormatUtils.formatCurrency(value)
