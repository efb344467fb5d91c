/*
 * resetState returns without effect while input is null, so it can be called before the fragment's
 * view exists.
 */
package widgets;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * A screen with one text input whose clear button (ClickRouter action 1) empties the input and
 * puts the field back to its resting state.
 */
public class AnimatedInputFragment extends Fragment {
    /** The input field; null until the fragment's view is created. */
    public EditText input;

    /** Drops the error shown on the input and takes the focus off it. */
    public void resetState() {
        if (input == null) {
            return;
        }
        // Passing null to setError removes both the error text and its icon.
        input.setError(null);
        input.clearFocus();
    }
}
