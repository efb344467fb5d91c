/*
 * A shared, stateless callback that takes no arguments, does nothing and returns Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction4 extends Lambda implements Function0 {
   public static final NoOpAction4 INSTANCE = new NoOpAction4();

   public NoOpAction4() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
