/*
 * Reacts to the reminder-period radio group on the list reminder settings screen. It writes the
 * period in days into the activity's periodValue and shows or hides the custom-period container.
 * The three preset buttons set 30, 15 or 7 and hide the container; any other checked id shows it
 * for a typed value. In every case onPeriodChanged runs last, after periodValue has been updated,
 * so it sees the new value.
 */
package app.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import caltanor.fgl.com.diretodocampo.R;

import ui.binding.ProductListReminderConfigActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderPeriodCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductListReminderConfigActivity this$0;

    public ReminderPeriodCheckListener(ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.this$0 = productListReminderConfigActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultListId = ProductListReminderConfigActivity.DEFAULT_LIST_ID;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        // setVisibility(4) is View.INVISIBLE, which hides the custom container but keeps its space
        // in the layout, so the rest of the screen does not shift.
        if (checkedId == R.id.monthly) {
            this.this$0.periodValue = 30;
            ProductListReminderConfigActivityBinding binding = this.this$0.binding;
            // The activity's binding must be set before the first check change; otherwise this
            // throws an uninitialized-property exception.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer = binding.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer, "binding.otherPeriodContainer");
            otherPeriodContainer.setVisibility(4);
        } else if (checkedId == R.id.biweekly) {
            this.this$0.periodValue = 15;
            ProductListReminderConfigActivityBinding binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer = binding.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer, "binding.otherPeriodContainer");
            otherPeriodContainer.setVisibility(4);
        } else if (checkedId == R.id.weekly) {
            this.this$0.periodValue = 7;
            ProductListReminderConfigActivityBinding binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer = binding.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer, "binding.otherPeriodContainer");
            otherPeriodContainer.setVisibility(4);
        } else {
            // For the custom option, periodValue is left as it was; 0 is View.VISIBLE.
            ProductListReminderConfigActivityBinding binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View otherPeriodContainer = binding.otherPeriodContainer;
            Intrinsics.checkNotNullExpressionValue(otherPeriodContainer, "binding.otherPeriodContainer");
            otherPeriodContainer.setVisibility(0);
            // The text field is filled with the last value, for example 15 after choosing
            // biweekly; a null periodValue leaves the text untouched.
            Integer num = this.this$0.periodValue;
            if (num != null) {
                int intValue = num.intValue();
                ProductListReminderConfigActivityBinding currentBinding = this.this$0.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.periodValueEditText.setText(String.valueOf(intValue));
            }
        }
        this.this$0.onPeriodChanged();
    }
}
