/*
 * Rule applied to the document field when CpfEligibilityCondition holds. It sets a length limit
 * with its message, then attaches CpfValidator with an invalid-CPF message.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;
import app.validation.ErrorMessageConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfErrorRule extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   public static final CpfErrorRule INSTANCE = new CpfErrorRule();

   public CpfErrorRule() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$conditional) {
      Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
      ErrorMessageConfig errorConfig = $this$conditional.errorConfig();
      // The limit of 14 is higher than the 11 digits named in the message, because CpfValidator
      // passes the text through stripPunctuation before it checks.
      errorConfig.maxLength = 14;
      errorConfig.message = "O CPF deve conter 11 digitos";
      $this$conditional.validate("Esse CPF n\u00e3o \u00e9 v\u00e1lido", CpfValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
