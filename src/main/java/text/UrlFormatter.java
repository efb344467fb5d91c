package text;

/**
 * Builds the address of one order's resource from a base address ending in "/".
 */
public final class UrlFormatter {

    private UrlFormatter() {
    }

    /** The base address followed by the order id, e.g. ".../websockets/orders/" + 42. */
    public static String formatUrl(String baseUrl, int orderId) {
        return baseUrl + orderId;
    }
}
