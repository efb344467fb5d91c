/*
 * Holds one static Compose lambda instance built from ComposableLambda.INSTANCE for reuse as
 * composable content.
 */
package app.checkout;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableHolder2 {

    public static final androidx.compose.runtime.internal.ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-1850436290, false, ComposableLambda.INSTANCE);
}
