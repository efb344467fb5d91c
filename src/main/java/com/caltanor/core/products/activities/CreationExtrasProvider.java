package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

/**
 * Supplies the activity's default creation extras, such as the intent extras, when the view model
 * is created.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Lifecycle 2.3 has no CreationExtras; the intent extras are what its default factory hands
        // a view model.
        Bundle defaultViewModelCreationExtras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return defaultViewModelCreationExtras;
    }
}
