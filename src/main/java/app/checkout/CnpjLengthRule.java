/*
 * A stateless shared configuration that sets up a conditional document field for a CNPJ: a length
 * cap, a hint and an error rule backed by CnpjValidRule.
 */
package app.checkout;

import builders.InputDialogBuilder;
import fields.FieldConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CnpjLengthRule extends Lambda implements Function1 {
   public static final CnpjLengthRule INSTANCE = new CnpjLengthRule();

   public CnpjLengthRule() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      InputDialogBuilder $this$conditional = (InputDialogBuilder) o;
      FieldConfig fieldConfig = $this$conditional.getFieldConfig();
      // 18 fits the masked form 00.000.000/0000-00, which is 14 digits plus 4 punctuation marks.
      fieldConfig.maxLength = 18;
      fieldConfig.hint = "O CNPJ deve conter 14 digitos";
      $this$conditional.addErrorRule("Esse CNPJ não é válido", CnpjValidRule.INSTANCE);
      return Unit.INSTANCE;
   }
}
