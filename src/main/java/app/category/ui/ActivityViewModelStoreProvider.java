package app.category.ui;

import androidx.lifecycle.ViewModelStore;

import runtime.Intrinsics;
import runtime.KotlinLambda;
import functions.Function0;

/**
 * Provides the view model store of the host activity; if called while the fragment has no
 * activity, the lookup fails.
 */
public final class ActivityViewModelStoreProvider extends KotlinLambda implements Function0 {
    public final androidx.fragment.app.n_2 user;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = user.Y().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(androidx.fragment.app.n_2 fraguer) {
        super(0);
        user = fraguer;
    }
}
