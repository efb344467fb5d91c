/*
 * Receives a field and its validation errors. On a non-empty list, it puts the first error's
 * message on the card form's error layout and scrolls so the error field comes into view.
 */
package app.checkout;

import ui.binding.CardFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import validation.ValidationError;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScrollToErrorHandler extends Lambda implements Function2 {
   public final OnlinePaymentBottomSheet $host;

   public ScrollToErrorHandler(OnlinePaymentBottomSheet host) {
      super(2);
      this.$host = host;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      List errors = (List) o1;
      // An empty list neither clears a shown error nor scrolls.
      if (!((Collection) errors).isEmpty()) {
         OnlinePaymentBottomSheet host = this.$host;
         CardFormBinding binding = host.getBinding();
         String message = ((ValidationError) CollectionsKt.first(errors)).message;
         binding.errorLayout.setError(message);
         CardFormBinding scrollBinding = host.getBinding();
         int top = host.getBinding().errorField.getTop();
         // Scrolls vertically to errorField's top offset within its parent, keeping the horizontal
         // position at 0. The message goes on errorLayout, while the scroll target is errorField.
         scrollBinding.scrollView.smoothScrollTo(0, top);
      }

      return Unit.INSTANCE;
   }
}
