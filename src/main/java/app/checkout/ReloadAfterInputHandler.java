/*
 * Single-argument callback that takes a String, rejects null, and asks the address form fragment
 * it holds to reload, returning Unit.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAfterInputHandler extends Lambda implements Function1 {
   public final AddressFormFragment fragment;

   public ReloadAfterInputHandler(AddressFormFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((String)o, "it");
      int state = AddressFormFragment.STATE;
      // The string's content is not used; any non-null value triggers the same reload.
      this.fragment.reload();
      return Unit.INSTANCE;
   }
}
