package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.NewInformationActivityBinding;

/**
 * Toggles the selection of a custom bag in the {@link CurrentOrder} singleton.
 * When a bag is selected, it becomes active; selecting the same bag again clears
 * the active selection. Also refreshes the UI list to reflect the new state.
 */
public final class CustomBagToggleHandler extends Lambda implements Function1 {
  public final InformationActivity activity;

  public CustomBagToggleHandler(InformationActivity informationActivity) {
    super(1);
    this.activity = informationActivity;
  }

  @Override
  public final Object invoke(Object item) {
    CustomBag customBag = (CustomBag) item;
    Intrinsics.checkNotNullParameter(customBag, "it");
    CurrentOrder.Companion companion = CurrentOrder.Companion;
    CustomBag selectedBag = companion.getInstance().getCustomBag();
    // Bags are compared by id, so tapping an equal bag held as another object still clears the
    // selection.
    if (selectedBag != null && selectedBag.getId() == customBag.getId()) {
      companion.getInstance().setCustomBag(null);
    } else {
      companion.getInstance().setCustomBag(customBag);
    }
    NewInformationActivityBinding informationBinding = this.activity.binding;
    if (informationBinding != null) {
      RecyclerView.Adapter adapter = informationBinding.customBagsRecycler.getAdapter();
      if (adapter != null) {
        // The whole list is refreshed because selecting one bag can also deselect another row.
        adapter.notifyDataSetChanged();
      }
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
