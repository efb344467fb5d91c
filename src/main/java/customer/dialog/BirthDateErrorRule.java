/*
 * Input-dialog rule that attaches BirthDateValidator to the birth-date field, paired with an
 * invalid-birth-date message.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateErrorRule extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   /**
    * The rule keeps no state, so one shared instance serves every form.
    */
   public static final BirthDateErrorRule INSTANCE = new BirthDateErrorRule();

   public BirthDateErrorRule() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$input) {
      Intrinsics.checkNotNullParameter($this$input, "$this$input");
      $this$input.validate("Data de nascimento inv\u00e1lida", BirthDateValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
