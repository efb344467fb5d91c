/*
 * Inherits every static of format.FormatUtils, and its private constructor allows no instances.
 */
package formatting;

/**
 * The money formatting helpers (format.FormatUtils, e.g. formatPrice) under the name the second
 * cart screen calls them by.
 */
public final class PriceFormat extends format.FormatUtils {
    private PriceFormat() {
    }
}
