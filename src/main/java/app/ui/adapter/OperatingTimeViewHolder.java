/*
 * Holds one time-slot card: the BannerItemBinding whose rootView, cast to CardView, is the row
 * view, and the slot-click callback. The constructor accepts a callback over any supertype of
 * OperatingTime and stores it cast to the exact type, which holds because such a callback accepts
 * any OperatingTime.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import views.BannerItemBinding;

public final class OperatingTimeViewHolder extends RecyclerView.ViewHolder {
  public static final int TYPE_ITEM = 0;
  public final BannerItemBinding binding;
  public final Function1<OperatingTime, Unit> onClick;

  public OperatingTimeViewHolder(BannerItemBinding bannerItemBinding, Function1<? super OperatingTime, Unit> function1) {
    super((CardView) bannerItemBinding.rootView);
    this.binding = bannerItemBinding;
    this.onClick = (Function1<OperatingTime, Unit>) function1;
  }
}
