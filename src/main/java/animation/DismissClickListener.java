/*
 * Each instance is bound to one fragment. onClick ignores the clicked view and kind and calls that
 * fragment's dismiss.
 */
package animation;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Close button of a sheet or dialog fragment: a click dismisses the fragment it was made for.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    /** Which caller made the listener; every caller wants the same dismissal. */
    public final int kind;

    public DismissClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
