/*
 * Records a tapped missing-item option as the current order's choice by storing both its id and
 * its description in the shared CurrentOrder instance, then redraws the options list.
 * MissingItemsLoadedAction passes it to the list adapter as the selection callback.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MissingItemSelectedAction extends Lambda implements Function1 {
    public final InformationActivity activity;

    public MissingItemSelectedAction(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MissingItemOption missingItemOption = (MissingItemOption) obj;
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        companion.getInstance().setMissingItemsOptionId(missingItemOption.getId());
        companion.getInstance().setMissingItemsOption(missingItemOption.getDescription());
        // Every row is rebound because the adapter is not told which rows changed.
        RecyclerView.Adapter adapter = this.activity.binding.missingItemsOptionsRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
