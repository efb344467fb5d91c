package app.events;

public class ActiveFragment extends androidx.fragment.app.n_2 {

    /**
     * Returns null while the fragment is not attached, so callers must handle a missing host.
     */
    public final androidx.fragment.app.o_2 getHostActivity() {
        return w() ? Y() : null;
    }
}
