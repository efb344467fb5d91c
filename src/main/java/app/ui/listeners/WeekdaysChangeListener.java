/*
 * Each picker change writes weekDay and clears periodValue on the activity, then asks it to redraw
 * the summary; both fields are set first so that the redraw sees them.
 */
package app.ui.listeners;

import android.view.View;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.dpro.widgets.WeekdaysPicker;

import java.util.List;

/** Keeps the reminder screen's weekday in step with its weekday picker and redraws the summary. */
public final class WeekdaysChangeListener implements WeekdaysPicker.OnWeekdaysChangeListener {
    private final ProductListReminderConfigActivity activity;

    /** Which screen this listener serves; 15 is the product list reminder screen, the only user. */
    private final int kind;

    public WeekdaysChangeListener(ProductListReminderConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * clickedDayOfWeek plays no part, because the selected list alone decides: [3] gives weekDay
     * 3, and an empty or null list gives null.
     */
    @Override
    public void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays) {
        // The picker selects only one day, so the first selected day is the reminder's weekday;
        // none selected leaves the reminder without a weekday.
        activity.weekDay = selectedDays == null || selectedDays.isEmpty() ? null : selectedDays.get(0);
        // Weekday mode and period mode exclude each other (see showWeekDaysContainer).
        activity.periodValue = null;
        activity.refreshReminderSummary();
    }
}
