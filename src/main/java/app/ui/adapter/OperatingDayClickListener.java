/*
 * Forwards a tap on an operating day card to the holder's onDayClick callback, passing the day and
 * the position captured when the card was bound.
 */
package app.ui.adapter;

import android.view.View;

import com.caltanor.core.model.OperatingDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OperatingDayClickListener implements View.OnClickListener {
    public final OperatingDayViewHolder holder;
    public final OperatingDay day;
    public final int position;

    @Override
    public final void onClick(View view) {
        OperatingDayViewHolder holder = this.holder;
        // A null holder or day throws here, while a null callback only makes the tap do nothing.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        OperatingDay day = this.day;
        Intrinsics.checkNotNullParameter(day, "$operatingDay");
        Function2<OperatingDay, Integer, Unit> listener = holder.onDayClick;
        if (listener != null) {
            // position is the index from bind time, not the holder's current adapter position.
            listener.invoke(day, position);
        }
    }

    public OperatingDayClickListener(OperatingDayViewHolder holder, OperatingDay day, int position) {
        this.holder = holder;
        this.day = day;
        this.position = position;
    }
}
