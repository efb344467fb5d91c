/*
 * Click handler for the form's confirm button. It ignores the dialog result and calls
 * CustomerInfoDialog.save on the owning dialog.
 */
package customer.dialog;

import app.form.ConfirmDialogResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickListener extends Lambda<Unit> implements Function1<ConfirmDialogResult, Unit> {
   /**
    * This is the dialog whose save runs on each confirm click.
    */
   public final CustomerInfoDialog owner;

   public ConfirmClickListener(CustomerInfoDialog owner) {
      super(1);
      this.owner = owner;
   }

   public final Unit invoke(ConfirmDialogResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CustomerInfoDialog.save(this.owner);
      return Unit.INSTANCE;
   }
}
