/*
 * Zero-argument function returning the ViewModelStore of the fragment's host activity, checked
 * non-null before it is returned; ProductFragment pairs it with the activity factory provider so
 * its CategoryViewModel lives in the activity's store and is shared by that activity's fragments.
 */
package app.category.ui;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment user;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = user.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(Fragment fraguer) {
        super(0);
        user = fraguer;
    }
}
