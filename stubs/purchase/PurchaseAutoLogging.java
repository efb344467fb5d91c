/*
 * isEnabled ignores any SDK or server setting.
 */
package purchase;

/**
 * Stand-in for the Facebook SDK's switch for automatic in-app purchase logging, read by
 * AnalyticsTracker before it logs a purchase itself. There is no SDK to log purchases on its own,
 * so it is off.
 */
public final class PurchaseAutoLogging {
    private PurchaseAutoLogging() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
