/*
 * Receives a field and its list of validation errors, and shows the first error's description on
 * the address form's city field.
 */
package app.checkout;

import ui.binding.FieldBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FieldErrorHandler3 extends Lambda implements Function2 {
   public final AddressFormFragment this$0;

   public FieldErrorHandler3(AddressFormFragment fragment) {
      super(2);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      List errors = (List) o1;
      // An empty list leaves any error already on the city field untouched. It does not clear it.
      if (!((Collection) errors).isEmpty()) {
         FieldBinding binding = this.this$0.binding;
         String message = ((FieldError) CollectionsKt.first(errors)).getDescription();
         binding.cityEditText.setError(message);
      }

      return Unit.INSTANCE;
   }
}
