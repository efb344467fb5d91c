/*
 * On click, casts the target to OperatingTimeViewHolder and the argument to OperatingTime and
 * passes the time to the holder's callback. It must therefore be built with exactly those types,
 * or the casts throw ClassCastException.
 */
package listener;

import android.view.View;

import com.caltanor.core.model.OperatingTime;

import app.ui.adapter.OperatingTimeViewHolder;

/**
 * Click listener of an opening-hours row (kind 5): hands the row's time to the list's callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        OperatingTimeViewHolder holder = (OperatingTimeViewHolder) target;
        // A row whose holder has no callback set does nothing on click.
        if (holder.onClick != null) {
            holder.onClick.invoke((OperatingTime) argument);
        }
    }
}
