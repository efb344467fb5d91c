/*
 * Provides the Compose content for InformationActivity. It emits a single
 * PicPayFormScreen.CustomButton with a 16 sp size value and an InformationCustomerAction bound to
 * the activity as its action, unless Compose allows the group to be skipped.
 */
package app.callbacks;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import screens.PicPayFormScreen;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o9.FormatUtils;

public final class InformationComposeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   public final InformationActivity activity;

   public InformationComposeContent(InformationActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      // When the change flags and composer state permit skipping, the previous output is kept and
      // the button is not emitted again.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = Modifier.Companion;
         PicPayFormScreen.CustomButton(
            true,
            null,
            null,
            modifier,
            PicPayFormScreen.sp(16),
            new InformationCustomerAction(this.activity),
            composer,
            27654,
            6
         );
      }

      return Unit.INSTANCE;
   }
}
