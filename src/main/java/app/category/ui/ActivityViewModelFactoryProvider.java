package app.category.ui;

import runtime.KotlinLambda;
import functions.Function0;

/**
 * Provides the host activity's default view model factory, matching the store used above.
 */
public final class ActivityViewModelFactoryProvider extends KotlinLambda implements Function0 {
    public final androidx.fragment.app.n_2 fragment;
    @Override
    public final Object invoke() {
        return fragment.Y().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(androidx.fragment.app.n_2 fragmentX) {
        super(0);
        fragment = fragmentX;
    }
}
