/*
 * Holds two text views; the tab1 and tab2 arguments become the title and subtitle.
 */
package ui.binding;

import android.widget.TextView;

public final class PriceBinding {

    public final TextView titleTextView;

    public final TextView subtitleTextView;

    public PriceBinding(TextView tab1, TextView tab2) {
        this.titleTextView = tab1;
        this.subtitleTextView = tab2;
    }

}
