/*
 * Configures the phone field with a label prompt and an error configuration that has a
 * 16-character limit and an invalid-phone message. Unlike the document and birth-date rules, it
 * attaches no validator function.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;
import app.validation.ErrorMessageConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneRule extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   /**
    * It keeps no state, so one shared instance serves every form.
    */
   public static final PhoneRule INSTANCE = new PhoneRule();

   public PhoneRule() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$input) {
      Intrinsics.checkNotNullParameter($this$input, "$this$input");
      $this$input.labelConfig().message = "Digite seu telefone";
      ErrorMessageConfig errorConfig = $this$input.errorConfig();
      errorConfig.maxLength = 16;
      errorConfig.message = "O telefone inserido \u00e9 inv\u00e1lido";
      return Unit.INSTANCE;
   }
}
