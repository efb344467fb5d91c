/*
 * Callback for MarketInfoActivity that receives a list of operating days, a status string and an
 * error. With no error, it writes the description built by OperatingDay.Companion into the
 * operatingDaysText view. Otherwise it logs the error, cancels the toast held in ToastHolder and
 * shows the error as a new long toast stored in that holder.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

import a6.ToastHolder;
import kotlin.Unit;
import ui.binding.MarketInfoBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketOperatingDaysHandler extends Lambda<Unit> implements Function3<List<OperatingDay>, String, String, Unit> {
   public final MarketInfoActivity activity;

   public MarketOperatingDaysHandler(MarketInfoActivity activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public Unit invoke(List<OperatingDay> operatingDays, String status, String error) {
      MarketInfoActivity activity = this.activity;
      if (error == null) {
         // binding is lateinit; a result arriving before the activity sets it throws
         // UninitializedPropertyAccessException.
         MarketInfoBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The list is passed on as received, so handling of a null or empty list is left to
         // getDescriptionStringForOperatingDays.
         String description = OperatingDay.Companion.getDescriptionStringForOperatingDays(operatingDays);
         binding.operatingDaysText.setText(description);
      } else {
         Intrinsics.checkNotNullParameter(activity, "context");
         Log.d("A", error);
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         // The shared slot is cleared and then refilled, so the next toast from any holder user
         // cancels this one.
         ToastHolder.toast = null;
         // Duration 1 is Toast.LENGTH_LONG; the raw error text is shown without any wrapping
         // message.
         Toast toast = Toast.makeText(activity, error, 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
