/*
 * Zero-argument function whose shared INSTANCE returns true when the singleton cart is not in
 * wholesale mode, boxed as an Object.
 */
package app.checkout;

import com.caltanor.core.singletons.Cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartEmptyCheck extends Lambda implements Function0 {
   public static final CartEmptyCheck INSTANCE = new CartEmptyCheck();

   public CartEmptyCheck() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return !Cart.Companion.getInstance().isWholesale();
   }
}
