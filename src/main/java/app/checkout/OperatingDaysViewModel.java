/*
 * A BottomSheetDialog that holds state for the delivery-time picker and has no behavior of its
 * own. The handlers that load days and pick times work on its public fields. sectionAdapters and
 * scheduleAdapters are one list under two names, so a change made through either is seen through
 * the other.
 */
package app.checkout;

import android.content.Context;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.ui.adapter.ScheduleSectionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sheet state for picking a delivery time: the loaded operating days, one schedule section per
 * day, and the time the user picked.
 */
public final class OperatingDaysViewModel extends BottomSheetDialog {
    /**
     * The context given to the constructor, kept as passed.
     */
    public final Context context;
    /**
     * Empty until days are loaded.
     */
    public final ArrayList<OperatingDay> operatingDays = new ArrayList<>();
    /** One section adapter per operating day, rebuilt on every load. */
    public final ArrayList<ScheduleSectionAdapter> sectionAdapters = new ArrayList<>();
    /** The same section list, seen by the time-pick handler that marks the chosen slot in each. */
    public final ArrayList<ScheduleSectionAdapter> scheduleAdapters = sectionAdapters;
    /**
     * Null until the user picks a time.
     */
    public OperatingTime selectedTime;
    /** The sheet's views; null until the sheet has its layout. */
    public ui.layout.LayoutBinding binding;
    /** Receives the picked time when the user confirms; the sheet closes afterwards. */
    public Function1<OperatingTime, Unit> onTimeSelected;

    public OperatingDaysViewModel(Context context) {
        super(context);
        this.context = context;
    }
}
