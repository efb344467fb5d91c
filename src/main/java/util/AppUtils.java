/*
 * Exposes two currency formatters over the inherited formatCurrency; the private constructor keeps
 * it a holder of static calls.
 */
package util;

/**
 * The shared formatting helpers under the name the cart and address screens import; prices and
 * sizes are worked out by format.FormatUtils.
 */
public final class AppUtils extends format.FormatUtils {
    private AppUtils() {
    }

    /** A price in reais, for example "R$ 12,50". */
    public static String formatAsCurrency(double value) {
        return formatCurrency(value);
    }

    /** A price in reais, or an empty text when there is no value. */
    public static String formatNullableAsCurrency(Double value) {
        // The null check comes before unboxing, so a null value never reaches formatCurrency and
        // cannot throw there.
        return value == null ? "" : formatCurrency(value);
    }
}
