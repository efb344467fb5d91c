/*
 * Sets up the CPF input of the contact form: a hint, a "CPF inválido" error rule backed by
 * CpfValidRule, and a change handler bound to the host fragment.
 */
package app.checkout;

import builders.InputDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfig2 extends Lambda implements Function1 {
   public final ContactFormFragment $host;

   public CpfInputConfig2(ContactFormFragment host) {
      super(1);
      this.$host = host;
   }

   @Override
   public final Object invoke(Object o) {
      InputDialogBuilder $this$input = (InputDialogBuilder) o;
      $this$input.getTextConfig().hint = "Insira o seu CPF";
      $this$input.addErrorRule("CPF inválido", CpfValidRule.INSTANCE);
      $this$input.onChange = new CpfChangeHandler(this.$host);
      return Unit.INSTANCE;
   }
}
