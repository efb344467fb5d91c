/*
 * Zero-argument function that, each time it is invoked, returns the default ViewModel factory of
 * the fragment's host activity; requireActivity() throws IllegalStateException if the fragment is
 * not attached at that moment.
 */
package app.category.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(Fragment fragmentX) {
        super(0);
        fragment = fragmentX;
    }
}
