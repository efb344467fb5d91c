// Stand-in for com.dpro.widgets.WeekdaysPicker (WeekdaysPicker, published only on JitPack).
package com.dpro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A row of the seven weekdays that the user taps to select, keeping the selected days. */
public class WeekdaysPicker extends LinearLayout {
    private static final int SELECTED = Color.rgb(0, 121, 107);
    private static final int UNSELECTED = Color.rgb(224, 224, 224);

    private final List<Integer> selectedDays = new ArrayList<>();
    private final TextView[] dayViews = new TextView[7];
    private boolean selectOnlyOne;
    private OnWeekdaysChangeListener listener;

    /** Told the tapped day and the days selected after the tap (Calendar.SUNDAY..SATURDAY). */
    public interface OnWeekdaysChangeListener {
        void onChange(android.view.View view, int clickedDayOfWeek, List<Integer> selectedDays);
    }

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        // In this stub, attrs go only to the LinearLayout superclass, so XML attributes never
        // change the fixed colours or the Sunday-first order set here; the library's picker reads
        // its own styled attributes, such as the highlight colour, from attrs.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            final int dayOfWeek = day;
            TextView view = new TextView(context);
            view.setText(names[day].substring(0, 1).toUpperCase());
            view.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(size, size, 1f);
            view.setLayoutParams(params);
            view.setOnClickListener(v -> toggle(dayOfWeek));
            dayViews[day - 1] = view;
            addView(view);
        }
        refresh();
    }

    public void setSelectOnlyOne(boolean selectOnlyOne) {
        this.selectOnlyOne = selectOnlyOne;
    }

    public void setOnWeekdaysChangeListener(OnWeekdaysChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedDays(List<Integer> days) {
        selectedDays.clear();
        for (Integer day : days) {
            if (day != null && day >= Calendar.SUNDAY && day <= Calendar.SATURDAY && !selectedDays.contains(day)) {
                selectedDays.add(day);
            }
        }
        refresh();
    }

    public List<Integer> getSelectedDays() {
        List<Integer> days = new ArrayList<>(selectedDays);
        java.util.Collections.sort(days);
        return days;
    }

    private void toggle(int day) {
        if (selectedDays.contains(day)) {
            selectedDays.remove(Integer.valueOf(day));
        } else {
            if (selectOnlyOne) {
                selectedDays.clear();
            }
            selectedDays.add(day);
        }
        refresh();
        if (listener != null) {
            listener.onChange(this, day, getSelectedDays());
        }
    }

    private void refresh() {
        for (int i = 0; i < dayViews.length; i++) {
            boolean selected = selectedDays.contains(i + 1);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selected ? SELECTED : UNSELECTED);
            dayViews[i].setBackground(circle);
            dayViews[i].setTextColor(selected ? Color.WHITE : Color.BLACK);
            dayViews[i].setSelected(selected);
        }
    }
}
