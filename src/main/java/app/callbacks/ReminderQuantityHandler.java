/*
 * Reacts to edits of the period value text in ProductListReminderConfigActivity. It takes the
 * PeriodType at the spinner's selected position, parses the new text as an integer, and stores
 * value times multiplier in periodValue, or null when parsing fails, before refreshing the
 * summary. It does the same calculation as QuantitySelectedHandler, but starts from the text
 * instead of the spinner.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import java.util.List;

import kotlin.Unit;
import ui.binding.ProductListReminderConfigActivityBinding;
import je.PeriodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ug.NumberUtils;

public final class ReminderQuantityHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final ProductListReminderConfigActivity activity;

   public ReminderQuantityHandler(ProductListReminderConfigActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(String text) {
      Intrinsics.checkNotNullParameter(text, "it");
      ProductListReminderConfigActivity activity = this.activity;
      List<PeriodType> periodTypes = activity.periodTypes;
      ProductListReminderConfigActivityBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // getSelectedItemPosition returns -1 when nothing is selected, which would make get throw,
      // so the spinner needs a selection before text changes arrive.
      PeriodType periodType = periodTypes.get(binding.periodTypeSpinner.getSelectedItemPosition());
      Number number = NumberUtils.toIntOrNull(text);
      Unit result;
      if (number != null) {
         // For example, the text "2" with a multiplier of 30 stores 60.
         activity.periodValue = number.intValue() * periodType.multiplier;
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // A failed parse leaves result null and clears periodValue, so the summary never uses a
      // value from earlier text.
      if (result == null) {
         activity.periodValue = null;
      }

      activity.refreshReminderSummary();
      return Unit.INSTANCE;
   }
}
