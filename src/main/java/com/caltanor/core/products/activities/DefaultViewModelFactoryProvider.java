/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. ProductsActivity hands it
 * to ViewModelLazy together with the store provider, so CategoryViewModel is built on first
 * access. The factory is read from the activity only when invoke runs, not at construction, and a
 * null result raises the Kotlin null-check exception.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read at call time, so the activity must already be attached when ViewModelLazy first
        // asks for the factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
