package app.checkout;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHolder2 {

    /**
     * The key is a fixed number and must stay the same across builds.
     */
    public static final m0.a composableContent = ComposableLambdaKt.c(-1850436290, ComposableLambda.INSTANCE, false);
}
