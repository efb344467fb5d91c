/*
 * Configures an online payment input with the validator library. Its rules, built by
 * FormDriveThruDescription, are checked only while FragmentDriveThruCheck returns true, and error
 * results go to FormChangeHandler for the same sheet.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FormInputConfig extends Lambda implements Function1 {
   public final OnlinePaymentBottomSheet this$0;

   public FormInputConfig(OnlinePaymentBottomSheet sheet) {
      super(1);
      this.this$0 = sheet;
   }

   @Override
   public final Object invoke(Object o) {
      InputField $this$input = (InputField) o;
      OnlinePaymentBottomSheet sheet = this.this$0;
      $this$input.conditional(new FragmentDriveThruCheck(sheet), FormDriveThruDescription.INSTANCE);
      $this$input.onErrors(new FormChangeHandler(sheet));
      return Unit.INSTANCE;
   }
}
