/*
 * Any click on the bound view calls dismiss on the held DialogFragment, closing the sheet it
 * shows.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click on the payment type sheet's close button (kind 11): closes the sheet.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final DialogFragment target;
    public final int kind;

    public SharedClickListener(DialogFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // dismiss is the DialogFragment call, so the fragment itself is removed rather than just
        // its view being hidden.
        target.dismiss();
    }
}
