/*
 * Holds a single fixed array of two attribute resource ids.
 */
package app.tutorial;

public final class StyleableAttrs {
    public static final int[] THEME_ATTRS = {2130969772, 2130969957};
}
