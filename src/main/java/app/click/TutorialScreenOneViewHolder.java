package app.click;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * A screen fragment with a code input, as the click listener, status observer and result
 * callback of this package hold it: a failed state event clears the code field, and the back
 * action pops this fragment off its activity's back stack.
 */
public class TutorialScreenOneViewHolder extends Fragment {
    /** The field the code is typed in; null until the fragment's view is created. */
    public EditText codeField;
}
