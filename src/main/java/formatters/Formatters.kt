package formatters

import format.FormatUtils

/**
 * Value formatting for the models' texts: an amount in reais, e.g. 12.5 gives "R$ 12,50".
 */
fun Double.formatValue(): String? = FormatUtils.formatCurrency(this)
