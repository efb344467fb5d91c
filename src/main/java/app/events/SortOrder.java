/*
 * Sort choices for mixes, each carrying a display label.
 */
package app.events;

public enum SortOrder {

    ALPHABETICALLY_ASC("A-Z"),
    ALPHABETICALLY_DESC("Z-A"),
    PRICE_ASC("Menor Preço"),
    PRICE_DESC("Maior Preço");

    public final String label;

    private SortOrder(String str) {
        this.label = str;
    }
}
