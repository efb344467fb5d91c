package app.checkout;

import builders.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import validation.InputBuilder;

/**
 * Online payment input that checks the drive-thru choice and reports each change to the sheet.
 */
public final class FormInputConfig extends Lambda implements Function1 {
   public final OnlinePaymentBottomSheet this$0;

   public FormInputConfig(OnlinePaymentBottomSheet sheet) {
      super(1);
      this.this$0 = sheet;
   }

   @Override
   public final Object invoke(Object o) {
      InputBuilder $this$input = (InputDialogBuilder) o;
      OnlinePaymentBottomSheet sheet = this.this$0;
      // Rule validity comes from the sheet's drive-thru state, not from the input text.
      $this$input.addRule(new FragmentDriveThruCheck(sheet), FormDriveThruDescription.INSTANCE);
      $this$input.onChange = new FormChangeHandler(sheet);
      return Unit.INSTANCE;
   }
}
