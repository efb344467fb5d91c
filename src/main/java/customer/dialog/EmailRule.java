/*
 * Configures the email field with a label prompt and an EmailViewFilter that carries an
 * invalid-address message.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;
import app.matcher.ViewFilter;
import app.validation.EmailViewFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailRule extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   public static final EmailRule INSTANCE = new EmailRule();

   public EmailRule() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$input) {
      Intrinsics.checkNotNullParameter($this$input, "$this$input");
      $this$input.labelConfig().message = "Digite seu e-mail";
      // A new filter is made on each invoke, so fields set up by this shared rule never share a
      // filter object.
      ViewFilter emailFilter = new EmailViewFilter();
      $this$input.addFilter(emailFilter);
      emailFilter.message = "O e-mail n\u00e3o \u00e9 v\u00e1lido";
      return Unit.INSTANCE;
   }
}
