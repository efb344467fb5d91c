/*
 * Configures the card number input with a hint, a required rule and a format rule, then attaches a
 * change handler bound to the fragment.
 */
package app.checkout;

import builders.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfig extends Lambda implements Function1 {
   public final boolean $validateOnChange;
   public final boolean $validateOnFocus;
   public final CardPaymentFragment this$0;

   public CardNumberInputConfig(CardPaymentFragment fragment, boolean validateOnChange, boolean validateOnFocus) {
      super(1);
      this.$validateOnChange = validateOnChange;
      this.$validateOnFocus = validateOnFocus;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      InputDialogBuilder $this$input = (InputDialogBuilder) o;
      $this$input.getTextConfig().hint = "Digite o número do cartão";
      boolean validateOnChange = this.$validateOnChange;
      boolean validateOnFocus = this.$validateOnFocus;
      // Both rules receive the same two flags that were captured when this object was built. The
      // required rule is added before the format rule.
      $this$input.addRule(new CardNumberRequiredRule(validateOnChange, validateOnFocus), CardNumberRequiredDescription.INSTANCE);
      $this$input.addRule(new CardNumberFormatRule(validateOnChange, validateOnFocus), CardNumberFormatDescription.INSTANCE);
      $this$input.onChange = new CardNumberChangeHandler(this.this$0);
      return Unit.INSTANCE;
   }
}
