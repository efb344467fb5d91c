/*
 * Shows one operating day as a section: a header with the day's name and a grid of time slots. The
 * constructor gives SectionAdapter a config naming the slot and header layouts, and this class
 * overrides the section hooks that create and bind holders. Each slot shows its start and end
 * time. Enabled slots are coloured by whether they equal selectedTime and report their time to
 * onTimeSelected through a click listener, while disabled slots are greyed and not clickable.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.OperatingTimeSelectHandler;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import formatting.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.CartClickListener2;
import ui.binding.PriceBinding;
import ui.binding.ProductRecyclerItemBinding;
import ui.sectionlist.SectionAdapter;
import ui.sectionlist.SectionConfig;

import caltanor.fgl.com.diretodocampo.R;

public final class ScheduleSectionAdapter extends SectionAdapter {
    public final Function1<OperatingTime, Unit> onTimeSelected;
    public final OperatingDay operatingDay;
    /**
     * Read on every bind to decide which slot is highlighted; only the constructor sets it here.
     */
    public OperatingTime selectedTime;

    public ScheduleSectionAdapter(OperatingDay operatingDay, Context context, OperatingTime selectedTime, OperatingTimeSelectHandler onTimeSelected) {
        super(createSectionConfig(operatingDay, context));
        this.operatingDay = operatingDay;
        this.selectedTime = selectedTime;
        this.onTimeSelected = onTimeSelected;
    }

    // Runs the argument checks and builds the layout configuration before the super constructor
    private static SectionConfig createSectionConfig(OperatingDay operatingDay, Context context) {
        Intrinsics.checkNotNullParameter(operatingDay, "operatingDay");
        Intrinsics.checkNotNullParameter(context, "context");

        SectionConfig.SectionConfigBuilder configBuilder = new SectionConfig.SectionConfigBuilder();
        // Both layouts are given by resource id, and the item layout is the one bindItemView
        // fills.
        configBuilder.itemResourceId = R.layout.schedule_grid_recycle_item;
        configBuilder.headerResourceId = R.layout.section_schedule_header;

        return new SectionConfig(configBuilder);
    }

    @Override
    public final ScheduleViewHolder createItemBinding(View customItemView) {
        if (customItemView != null) {
            // Each slot holder receives onTimeSelected, so a tap can report its time.
            return new ScheduleViewHolder(customItemView, this.onTimeSelected);
        } else {
            super.createHeaderViewHolder(customItemView);
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(View customHeaderView) {
        if (customHeaderView != null) {
            SimpleTextViewHolder headerHolder = new SimpleTextViewHolder(customHeaderView);
            // The header shows the day's display name from the moment it is created.
            headerHolder.binding.subtitleTextView.setText(this.operatingDay.getDisplayName());
            return headerHolder;
        } else {
            super.createHeaderViewHolder(customHeaderView);
            throw null;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only header holders are touched here; slot holders are reset by their next bindItemView.
        if (!(holder instanceof SimpleTextViewHolder)) {
            return;
        }
        SimpleTextViewHolder headerHolder = (SimpleTextViewHolder) holder;
        // Restores the header text to the day's name when the view is recycled.
        String title = this.operatingDay.getDisplayName();
        Intrinsics.checkNotNullParameter(title, "title");

        PriceBinding viewBinding = headerHolder.binding;
        viewBinding.subtitleTextView.setText(title);
    }

    @Override
    public final void bindItemView(RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder itemObject = (ScheduleViewHolder) holder;
        // position indexes the day's operating times directly, matching getItemCount.
        OperatingTime operatingTime = (OperatingTime) this.operatingDay.getOperatingTimes().get(position);
        OperatingTime selectedTime = this.selectedTime;
        Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");

        String start = FormatUtils.formatTime(operatingTime.getStartTime());
        String end = FormatUtils.formatTime(operatingTime.getEndTime());

        ProductRecyclerItemBinding binding = itemObject.binding;
        ((TextView) binding.viewPager).setText(start + " \u00e0s " + end);

        boolean enabled = operatingTime.getEnabled();
        // circleIndicator is used as the slot's CardView and viewPager as its TextView.
        View card = binding.circleIndicator;
        View timeView = binding.viewPager;
        View itemView = itemObject.itemView;
        if (enabled) {
            System.out.print(operatingTime);
            // Selection is decided by equals against the stored selectedTime, so a null
            // selectedTime highlights no slot.
            boolean isSelected = Intrinsics.areEqual(operatingTime, selectedTime);
            System.out.print(isSelected);
            isSelected = Intrinsics.areEqual(operatingTime, selectedTime);
            int white = ContextCompat.getColor(itemView.getContext(), R.color.white);
            int appColor = ContextCompat.getColor(itemView.getContext(), R.color.app_color);

            TextView timeText = (TextView) timeView;
            // Selected slots invert the colours: white text on an app-colour card instead of
            // app-colour text on a white card.
            if (isSelected) {
                timeText.setTextColor(white);
                ((CardView) card).setCardBackgroundColor(appColor);
            } else {
                timeText.setTextColor(appColor);
                ((CardView) card).setCardBackgroundColor(white);
            }

            itemView.setOnClickListener(new CartClickListener2(6, itemObject, operatingTime));
            itemView.setClickable(true);
        } else {
            // Disabled slots are made non-clickable and get light grey text on a white card; no
            // listener is set for them here.
            itemView.setClickable(false);
            int white = ContextCompat.getColor(itemView.getContext(), R.color.white);
            int gray = ContextCompat.getColor(itemView.getContext(), R.color.lightGray);
            ((TextView) timeView).setTextColor(gray);
            ((CardView) card).setCardBackgroundColor(white);
        }
    }

    @Override
    public final int getItemCount() {
        // The count covers the slots only; the header comes from createHeaderViewHolder.
        return this.operatingDay.getOperatingTimes().size();
    }
}
