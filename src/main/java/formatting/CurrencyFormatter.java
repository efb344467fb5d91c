/*
 * format only forwards to formatCurrency, so both give the same text; 1234.5 gives "R$ 1.234,50".
 */
package formatting;

import format.FormatUtils;

/**
 * Prices in reais under the name the product screen uses; the formatting is FormatUtils'.
 */
public class CurrencyFormatter extends FormatUtils {
    protected CurrencyFormatter() {
    }

    /** A price in reais, for example "R$ 12,50". */
    public static String format(double value) {
        return formatCurrency(value);
    }
}
