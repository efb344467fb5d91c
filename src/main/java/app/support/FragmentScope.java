package app.support;

import androidx.fragment.app.o_2;

import w6.y_2;

/**
 * Adds nothing to y_2; fragment and tag pass straight to its constructor.
 */
public final class FragmentScope extends y_2 {
    public FragmentScope(o_2 fragment, String tag) {
        super(fragment, tag);
    }
}
