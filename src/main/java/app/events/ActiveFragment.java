/*
 * Fragment base whose getHostActivity yields the activity only while attached, otherwise null.
 */
package app.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ActiveFragment extends Fragment {

    public final FragmentActivity getHostActivity() {
        return isAdded() ? requireActivity() : null;
    }
}
