/*
 * Two display modes, GRID and LIST, that sponsored rows switch between.
 */
package app.ui.adapter;

public enum DisplayMode {
    GRID,
    LIST
}
