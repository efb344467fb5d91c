/*
 * Receives the loaded missing-item options and an error message as a two-argument Kotlin function,
 * and sets up the options list on the information screen. On success it preselects the first
 * option in the current order and fills a vertical list whose taps go to
 * MissingItemSelectedAction. Otherwise it hides the section.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Collection;
import java.util.List;

import app.ui.adapter.MissingItemAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MissingItemsLoadedAction extends Lambda implements Function2 {
    public final InformationActivity activity;

    public MissingItemsLoadedAction(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String error = (String) obj2;
        InformationActivity informationActivity = this.activity;
        // The list is used only when there is no error and it holds at least one option; a null or
        // empty list falls through to hiding the section, just as an error does.
        if (error == null) {
            Collection collection = (Collection) list;
            if (collection != null && !collection.isEmpty()) {
                CurrentOrder.Companion companion = CurrentOrder.Companion;
                CurrentOrder order = companion.getInstance();
                MissingItemOption missingItemOption = (MissingItemOption) CollectionsKt.firstOrNull(list);
                // The first option becomes the default, so the order has a choice even if the user
                // taps nothing.
                order.setMissingItemsOptionId(missingItemOption != null ? Integer.valueOf(missingItemOption.getId()) : null);
                CurrentOrder order2 = companion.getInstance();
                MissingItemOption missingItemOption2 = (MissingItemOption) CollectionsKt.firstOrNull(list);
                order2.setMissingItemsOption(missingItemOption2 != null ? missingItemOption2.getDescription() : null);
                MissingItemAdapter missingItemAdapter = new MissingItemAdapter(list, new MissingItemSelectedAction(informationActivity));
                // 1 is a vertical orientation, and false keeps the items in normal, non-reversed
                // order.
                informationActivity.binding.missingItemsOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(informationActivity, 1, false));
                informationActivity.binding.missingItemsOptionsRecyclerView.setAdapter(missingItemAdapter);
                return Unit.INSTANCE;
            }
        }
        View view = informationActivity.binding.missingProductsTitle;
        // 8 is View.GONE, so both the title and the list stop taking layout space.
        view.setVisibility(8);
        View view2 = informationActivity.binding.missingItemsOptionsRecyclerView;
        view2.setVisibility(8);
        return Unit.INSTANCE;
    }
}
