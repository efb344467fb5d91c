/*
 * Final subclass that passes a FragmentActivity and a tag unchanged to y_2's constructor.
 */
package app.support;

import androidx.fragment.app.FragmentActivity;
import w6.y_2;

public final class FragmentScope extends y_2 {
    public FragmentScope(FragmentActivity fragment, String tag) {
        super(fragment, tag);
    }
}
