/*
 * Exposes one shared array of nine integer constants for other code to read.
 */
package app.ui.progress;

public final class TintAttributes {
    public static final int[] TINT_ATTRS = {
            2130968703, 2130968704, 2130969253, 2130969633, 2130969641, 2130969737, 2130969738, 2130969739, 2130969764
    };
}
