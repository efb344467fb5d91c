/*
 * Holds a composable built by ComposableLambdaKt.c from PlaceholderContent's shared instance,
 * stored as a static constant.
 */
package app.checkout;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PlaceholderComposables {
    public static final m0.a placeholderContent = ComposableLambdaKt.c(-470886506, PlaceholderContent.instance, false);
}
