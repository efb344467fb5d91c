/*
 * Only re-exposes the statics of format.FormatUtils, and the private constructor means no instance
 * can exist.
 */
package formatting;

/**
 * The shared FormatUtils under the name the recommendation sheet imports for its cart total; all
 * of it lives in format.FormatUtils.
 */
public final class PriceFormatter extends format.FormatUtils {
    private PriceFormatter() {
    }
}
