/*
 * Rule applied to the document field when CnpjEligibilityCondition holds. It sets a length limit
 * with its message, then attaches CnpjValidator with an invalid-CNPJ message.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;
import app.validation.ErrorMessageConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CnpjErrorRule extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   public static final CnpjErrorRule INSTANCE = new CnpjErrorRule();

   public CnpjErrorRule() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$conditional) {
      Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
      ErrorMessageConfig errorConfig = $this$conditional.errorConfig();
      // The limit of 18 is higher than the 14 digits named in the message, because CnpjValidator
      // passes the text through stripPunctuation before it checks.
      errorConfig.maxLength = 18;
      errorConfig.message = "O CNPJ deve conter 14 digitos";
      $this$conditional.validate("Esse CNPJ n\u00e3o \u00e9 v\u00e1lido", CnpjValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
