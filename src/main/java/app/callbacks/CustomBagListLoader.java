/*
 * Handles the result of loading custom bags for the information screen. A non-empty list with no
 * error string is shown in a vertical RecyclerView, and each row is wired to a
 * CustomBagToggleHandler for the same activity. In every other case (an error, a null list or an
 * empty list) the bags title view is hidden. Each read of the activity's binding throws the
 * uninitialized-property exception while the binding is null, so this must run after the activity
 * has set up its binding.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import kotlin.Unit;
import app.ui.adapter.CustomBagAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.NewInformationActivityBinding;

/**
 * Fills the custom bags list on the information screen, or hides its title when
 * there are no bags or loading failed.
 */
public final class CustomBagListLoader extends Lambda implements Function2 {
  public final InformationActivity activity;

  public CustomBagListLoader(InformationActivity informationActivity) {
    super(2);
    this.activity = informationActivity;
  }

  @Override
  public final Object invoke(Object result, Object error) {
    List bags = (List) result;
    String message = (String) error;
    if (message == null && bags != null && !bags.isEmpty()) {
      NewInformationActivityBinding informationBinding = this.activity.binding;
      if (informationBinding != null) {
        // Orientation 1 is vertical, and false keeps the normal item order rather than reversing
        // it.
        informationBinding.customBagsRecycler.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        NewInformationActivityBinding informationBinding2 = this.activity.binding;
        if (informationBinding2 != null) {
          // Row toggles go to CustomBagToggleHandler. It stores the chosen bag in the current
          // order, or clears it when the same bag is tapped again, and then refreshes this
          // recycler's adapter.
          informationBinding2.customBagsRecycler.setAdapter(new CustomBagAdapter(bags, new CustomBagToggleHandler(this.activity)));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      NewInformationActivityBinding informationBinding3 = this.activity.binding;
      if (informationBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      View view = informationBinding3.customBagsTitle;
      Intrinsics.checkNotNullExpressionValue(view, "binding.customBagsTitle");
      // 8 is View.GONE, so the title takes no space. Only the title is changed; the recycler
      // itself keeps its state.
      view.setVisibility(8);
      NewInformationActivityBinding informationBinding4 = this.activity.binding;
      if (informationBinding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      View view2 = informationBinding4.customBagsTitle;
      Intrinsics.checkNotNullExpressionValue(view2, "binding.customBagsTitle");
      view2.setVisibility(8);
    }
    return Unit.INSTANCE;
  }
}
