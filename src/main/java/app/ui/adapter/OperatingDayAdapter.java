/*
 * Binds a list of operating days into cards, each showing a two-digit day of the month and a short
 * weekday name taken from the day's first operating time, with the card equal to selectedDay drawn
 * in highlight colours. onCreateViewHolder builds the binding by looking up the two text views
 * inside the card, and onBindViewHolder fills them and attaches an OperatingDayClickListener
 * carrying the day and its position. The click callback given to the constructor reaches that
 * listener through each OperatingDayViewHolder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.util.JsonUtils;

import ui.binding.DayRecyclerItemBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.collections.CollectionsKt;

public final class OperatingDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never asked for a row.
     */
    public final List<OperatingDay> days;
    /**
     * Read on every bind, so assigning a new day affects only rows bound after that; cards already
     * on screen keep their colours until they are rebound.
     */
    public OperatingDay selectedDay;
    public final Function2<OperatingDay, Integer, Unit> onDayClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        List<OperatingDay> days = this.days;
        if (days != null) {
            // A null entry is skipped, which leaves a recycled view with the text and colours of
            // whatever it showed before.
            OperatingDay day = days.get(position);
            if (day != null) {
                OperatingDayViewHolder holder = (OperatingDayViewHolder) viewHolder;
                OperatingDay selectedDay = this.selectedDay;
                Calendar calendar = Calendar.getInstance();
                // Kotlin's first throws NoSuchElementException when getOperatingTimes is empty, so
                // each day needs at least one operating time; Calendar.getInstance uses the
                // default time zone, which decides the date shown.
                calendar.setTime(CollectionsKt.first(day.getOperatingTimes()).getStartTime());
                // Fields 7 and 5 are Calendar.DAY_OF_WEEK and Calendar.DAY_OF_MONTH; the weekday
                // runs from 1 for Sunday to 7 for Saturday.
                int dayOfWeek = calendar.get(7);
                int dayOfMonth = calendar.get(5);
                DayRecyclerItemBinding binding = holder.binding;
                TextView dayNumberView;
                String dayNumberText;
                // Single-digit days go through JsonUtils.concat with a "0" in front, e.g. the 7th,
                // while the 15th is shown through String.valueOf as "15".
                if (dayOfMonth < 10) {
                    dayNumberView = (TextView) binding.dayInNumberText;
                    dayNumberText = JsonUtils.concat("0", dayOfMonth);
                } else {
                    dayNumberView = (TextView) binding.dayInNumberText;
                    dayNumberText = String.valueOf(dayOfMonth);
                }
                dayNumberView.setText(dayNumberText);
                TextView dayOfWeekView;
                String dayName;
                // Maps the weekday number onto a three-letter label starting with "Dom" for 1; the
                // default branch sets no text.
                switch (dayOfWeek) {
                    case 1:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Dom";
                        dayOfWeekView.setText(dayName);
                        break;
                    case 2:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Seg";
                        dayOfWeekView.setText(dayName);
                        break;
                    case 3:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Ter";
                        dayOfWeekView.setText(dayName);
                        break;
                    case 4:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Qua";
                        dayOfWeekView.setText(dayName);
                        break;
                    case 5:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Qui";
                        dayOfWeekView.setText(dayName);
                        break;
                    case 6:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Sex";
                        dayOfWeekView.setText(dayName);
                        break;
                    case 7:
                        dayOfWeekView = (TextView) binding.dayOfWeekText;
                        dayName = "Sab";
                        dayOfWeekView.setText(dayName);
                        break;
                    default:
                        break;
                }
                // areEqual is null-safe, so with no selectedDay no card is highlighted; the match
                // goes through OperatingDay's equals, not identity.
                boolean isSelected = Intrinsics.areEqual(day, selectedDay);
                String logTag = CoreApplication.logTag;
                int white = ContextCompat.getColor(CoreApplication.ServiceLocator.getAppContext(), R.color.white);
                int gray = ContextCompat.getColor(CoreApplication.ServiceLocator.getAppContext(), R.color.cinza_texto);
                View cardView;
                Context context;
                int colorRes;
                // Both branches set the text colour and the card tint, so a recycled card never
                // keeps the other state: the selected day gets white text on app_color, the rest
                // gray text on white_brown_mix.
                if (isSelected) {
                    ((TextView) binding.dayOfWeekText).setTextColor(white);
                    ((TextView) binding.dayInNumberText).setTextColor(white);
                    cardView = (CardView) binding.cardView;
                    context = CoreApplication.ServiceLocator.getAppContext();
                    colorRes = R.color.app_color;
                } else {
                    ((TextView) binding.dayOfWeekText).setTextColor(gray);
                    ((TextView) binding.dayInNumberText).setTextColor(gray);
                    cardView = (CardView) binding.cardView;
                    context = CoreApplication.ServiceLocator.getAppContext();
                    colorRes = R.color.white_brown_mix;
                }
                // The click listener set after this tint is replaced on each bind and holds this
                // bind's position, so moving the item without a rebind leaves an old position in
                // it.
                cardView.setBackgroundTintList(ContextCompat.getColorStateList(context, colorRes));
                ((CardView) binding.cardView).setOnClickListener(new OperatingDayClickListener(holder, day, position));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The created item view is cast to CardView below, so the layout's root must be a
        // CardView.
        View itemView = androidx.activity.result.d.i(parent, "parent", R.layout.day_recycler_item, parent, false);
        // Starts as the first required id, so if that lookup fails the thrown error names
        // dayInNumberText.
        int missingId = R.id.dayInNumberText;
        TextView dayInNumberView = (TextView) ViewBindings.findChildViewById(itemView, R.id.dayInNumberText);
        if (dayInNumberView != null) {
            CardView cardView = (CardView) itemView;
            TextView dayOfWeekView = (TextView) ViewBindings.findChildViewById(itemView, R.id.dayOfWeekText);
            if (dayOfWeekView != null) {
                // The root CardView is passed twice, as the binding's root and as its cardView
                // field.
                DayRecyclerItemBinding binding = new DayRecyclerItemBinding(cardView, dayInNumberView, cardView, dayOfWeekView);
                return new OperatingDayViewHolder(binding, onDayClick);
            }
            // Reached only when dayInNumberText was found but dayOfWeekText was not, so the error
            // names the second view.
            missingId = R.id.dayOfWeekText;
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list is stored as passed, not copied, so changes the caller makes to it show in this
     * adapter once it rebinds.
     */
    public OperatingDayAdapter(ArrayList days, OperatingDay selectedDay,
                               Function2<? super OperatingDay, ? super Integer, Unit> onDayClick) {
        this.days = days;
        this.selectedDay = selectedDay;
        // Unchecked cast to the exact function type; the callback is not null-checked, and each
        // holder receives it in onCreateViewHolder.
        this.onDayClick = (Function2<OperatingDay, Integer, Unit>) onDayClick;
    }

    @Override
    public final int getItemCount() {
        List<OperatingDay> days = this.days;
        return days != null ? days.size() : 0;
    }
}
