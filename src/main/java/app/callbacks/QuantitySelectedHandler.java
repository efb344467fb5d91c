/*
 * Handles a selection in the period type list of ProductListReminderConfigActivity. It parses the
 * period value field as an integer, multiplies it by the chosen PeriodType's multiplier and stores
 * the product in periodValue, or stores null when the text does not parse. It then refreshes the
 * reminder summary.
 */
package app.callbacks;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import kotlin.Unit;
import ui.binding.ProductListReminderConfigActivityBinding;
import je.PeriodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ug.NumberUtils;

public final class QuantitySelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final ProductListReminderConfigActivity activity;

   public QuantitySelectedHandler(ProductListReminderConfigActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(Integer position) {
      int index = position.intValue();
      ProductListReminderConfigActivity activity = this.activity;
      // position must be inside periodTypes or get throws.
      PeriodType periodType = activity.periodTypes.get(index);
      ProductListReminderConfigActivityBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The binding is lateinit, so a selection before it is set throws
      // UninitializedPropertyAccessException.
      Number number = NumberUtils.toIntOrNull(binding.periodValueEditText.getText().toString());
      Unit result;
      if (number != null) {
         // For example, a field value of 3 with a multiplier of 7 stores 21.
         activity.periodValue = number.intValue() * periodType.multiplier;
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // result is null only when parsing failed, which clears any earlier periodValue instead of
      // keeping a stale one.
      if (result == null) {
         activity.periodValue = null;
      }

      activity.refreshReminderSummary();
      return Unit.INSTANCE;
   }
}
