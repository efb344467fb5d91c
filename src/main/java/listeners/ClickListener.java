/*
 * Dispatches a row click by kind. Kind 3 casts target to MissingItemViewHolder and passes
 * argument, as a MissingItemOption, to its onOptionSelected callback. Every other kind treats
 * target as a one-argument function and invokes it with argument.
 */
package listeners;

import android.view.View;

import com.caltanor.core.model.MissingItemOption;

import app.ui.adapter.MissingItemViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * Row click listener of the coupon and missing-item lists; kind picks what target and argument
 * are: 2 the coupon chosen callback and its coupon, 3 a missing-item row and its option.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                MissingItemViewHolder holder = (MissingItemViewHolder) target;
                // With no callback set on the holder, the click is dropped.
                if (holder.onOptionSelected != null) {
                    holder.onOptionSelected.invoke((MissingItemOption) argument);
                }
                return;
            }
            default: {
                // The coupon row hands its coupon to the screen's selection callback.
                Function1 onSelected = (Function1) target;
                // A null target drops the click here; a target that is not a Function1 already
                // throws ClassCastException at the cast above.
                if (onSelected != null) {
                    onSelected.invoke(argument);
                }
            }
        }
    }
}
