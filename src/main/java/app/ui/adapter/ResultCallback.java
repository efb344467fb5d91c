/*
 * Single-method callback that delivers a DisplayMode result to its implementer.
 */
package app.ui.adapter;

public interface ResultCallback {
    void onResult(DisplayMode mode);
}
