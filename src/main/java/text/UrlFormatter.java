/*
 * Joins by plain concatenation, so base must already end with its slash. id is turned into text by
 * its toString, and a null id becomes the text null.
 */
package text;

/**
 * The address concatenation that the Pix websocket calls under this name.
 */
public final class UrlFormatter {
    private UrlFormatter() {
    }

    /** base followed by the id, e.g. ".../orders/" and 42 give ".../orders/42". */
    public static String formatUrl(String base, Object id) {
        return base + id;
    }
}
