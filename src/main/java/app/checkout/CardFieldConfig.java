/*
 * Configures a card payment input, with the builder as receiver. It adds a drive-thru check rule
 * described by CardDriveThruDescription and installs a change handler, both bound to the same
 * fragment, then returns Unit as the Kotlin function type requires.
 */
package app.checkout;

import builders.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import validation.InputBuilder;

public final class CardFieldConfig extends Lambda implements Function1 {
   public final CardPaymentFragment this$0;

   public CardFieldConfig(CardPaymentFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      InputBuilder $this$input = (InputDialogBuilder) o;
      CardPaymentFragment fragment = this.this$0;
      $this$input.addRule(new PaymentDriveThruCheck(fragment), CardDriveThruDescription.INSTANCE);
      $this$input.onChange = new CardFieldChangeHandler(fragment);
      return Unit.INSTANCE;
   }
}
