/*
 * Applies a loaded reminder configuration to the reminder settings screen. It is called with a
 * week day, a period in days, a notification time and an error message. Only when the error is
 * null does it store the three values on the activity, show the time and pick the matching
 * controls. A null period means a week-day reminder. Periods of 7, 15 and 30 check the weekly,
 * biweekly and monthly options. Any other number shows the custom period field filled with that
 * number. The summary is refreshed last, after the controls are set.
 */
package app.callbacks;

import android.view.View;

import com.dpro.widgets.WeekdaysPicker;
import com.caltanor.core.activities.ProductListReminderConfigActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ProductListReminderConfigActivityBinding;

/** Applies a loaded reminder configuration (week day, period and notification time) to the activity when no error was reported. */
public final class ReminderPeriodUpdater extends Lambda implements Function4 {
    public final ProductListReminderConfigActivity activity;

    public ReminderPeriodUpdater(ProductListReminderConfigActivity activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object weekDayValue, Object periodValue, Object timeValue, Object errorValue) {
        // Each argument may be null. The casts throw only if a value has another type.
        Integer weekDay = (Integer) weekDayValue;
        Integer period = (Integer) periodValue;
        String notificationTime = (String) timeValue;
        // When an error is present, nothing on the screen changes and the call just returns Unit.
        if ((String) errorValue == null) {
            ProductListReminderConfigActivity activity2 = this.activity;
            // Period and time are stored before any control changes, and the week day is stored
            // right after the time is shown.
            activity2.periodValue = period;
            activity2.notificationTime = notificationTime;
            ProductListReminderConfigActivityBinding binding = activity2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.notificationTimeEditText.setText(notificationTime);
            activity2.weekDay = weekDay;
            // Read back from the activity right after being assigned, so here it holds the period
            // argument.
            Integer currentPeriod = activity2.periodValue;
            // No period means the reminder is tied to a day of the week. The picker gets that
            // single day, or keeps its current selection when the day is null.
            if (currentPeriod == null) {
                activity2.showWeekDaysContainer();
                Number selectedDay = activity2.weekDay;
                if (selectedDay != null) {
                    int day = selectedDay.intValue();
                    ProductListReminderConfigActivityBinding pickerBinding = activity2.binding;
                    if (pickerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WeekdaysPicker weekdaysPicker = pickerBinding.weekdaysPicker;
                    weekdaysPicker.setSelectedDays(Collections.singletonList(day));
                }
            } else {
                ProductListReminderConfigActivityBinding containerBinding;
                View container;
                // 7 checks the weekly option and hides the custom period field.
                if (currentPeriod.intValue() == 7) {
                    ProductListReminderConfigActivityBinding radioBinding = activity2.binding;
                    if (radioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    radioBinding.weekly.setChecked(true);
                    // The period container is shown for each fixed period, so the checked option
                    // is visible.
                    activity2.showPeriodContainer();
                    containerBinding = activity2.binding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    container = containerBinding.otherPeriodContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.otherPeriodContainer");
                    // Invisible rather than gone keeps the space the custom field takes, so the
                    // layout does not shift.
                    container.setVisibility(View.INVISIBLE);
                } else if (currentPeriod.intValue() == 15) {
                    ProductListReminderConfigActivityBinding radioBinding = activity2.binding;
                    if (radioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    radioBinding.biweekly.setChecked(true);
                    activity2.showPeriodContainer();
                    containerBinding = activity2.binding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    container = containerBinding.otherPeriodContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.otherPeriodContainer");
                    container.setVisibility(View.INVISIBLE);
                } else if (currentPeriod.intValue() != 30) {
                    activity2.showPeriodContainer();
                    ProductListReminderConfigActivityBinding otherBinding = activity2.binding;
                    if (otherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View otherContainer = otherBinding.otherPeriodContainer;
                    Intrinsics.checkNotNullExpressionValue(otherContainer, "binding.otherPeriodContainer");
                    otherContainer.setVisibility(View.VISIBLE);
                    if (period != null) {
                        int days = period.intValue();
                        ProductListReminderConfigActivityBinding inputBinding = activity2.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        inputBinding.periodValueEditText.setText(String.valueOf(days));
                    }
                } else {
                    ProductListReminderConfigActivityBinding radioBinding = activity2.binding;
                    if (radioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    radioBinding.monthly.setChecked(true);
                    activity2.showPeriodContainer();
                    containerBinding = activity2.binding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    container = containerBinding.otherPeriodContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.otherPeriodContainer");
                    container.setVisibility(View.INVISIBLE);
                }
            }
            // Runs for every error-free call, after the fields and controls are set, so the
            // summary reflects the new values.
            activity2.refreshReminderSummary();
        }
        return Unit.INSTANCE;
    }
}
