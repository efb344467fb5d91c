/*
 * Stateless three-argument function shared as the INSTANCE singleton. Its invoke discards all
 * arguments and returns Unit, so it fits any Function3 slot that should do nothing.
 */
package app.category.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Callback that ignores its three arguments.
public final class ThreeArgUnitLambdaC extends Lambda implements Function3 {
    public static final ThreeArgUnitLambdaC INSTANCE = new ThreeArgUnitLambdaC();

    public ThreeArgUnitLambdaC() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }
}
