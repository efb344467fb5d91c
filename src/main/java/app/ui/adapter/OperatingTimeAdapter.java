/*
 * Lists delivery time slots as tappable cards reading "start às end" and highlights the slot equal
 * to selectedTime. onCreateViewHolder builds a BannerItemBinding around the card and its timeText
 * view and gives the holder onTimeClick. onBindViewHolder sets the text. For enabled slots it also
 * sets the highlight colors and an ItemClickListener of kind 5 carrying the holder and the slot.
 * operatingTimes and selectedTime are public and mutable, so a caller can replace them and then
 * notify the adapter to redraw.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.d;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.OperatingTime;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.ItemClickListener;

import caltanor.fgl.com.diretodocampo.R;

import util.Extensions;

import views.BannerItemBinding;

public final class OperatingTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Function1<OperatingTime, Unit> onTimeClick;
  /**
   * May be null, in which case getItemCount reports zero rows and onBindViewHolder does nothing.
   */
  public List<OperatingTime> operatingTimes;
  /**
   * Matched by Intrinsics.areEqual, so a slot counts as selected when it is equal in value. A null
   * selection matches no slot.
   */
  public OperatingTime selectedTime;

  @Override
  public int getItemCount() {
    List<OperatingTime> list = this.operatingTimes;
    return list != null ? list.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i11) {
    List<OperatingTime> list = this.operatingTimes;
    if (list != null) {
      OperatingTime operatingTime = list.get(i11);
      // A null entry is skipped, so a recycled card keeps whatever it was last bound with.
      if (operatingTime != null) {
        OperatingTimeViewHolder operatingTimeViewHolder = (OperatingTimeViewHolder) holder;
        OperatingTime operatingTime2 = this.selectedTime;
        BannerItemBinding binding = operatingTimeViewHolder.binding;
        TextView textView = (TextView) binding.textView;
        StringBuilder sb2 = new StringBuilder();
        // The text is the formatted start time, then the literal " às ", then the formatted end
        // time.
        String str = " às ";
        sb2.append(Extensions.formatTime(operatingTime.getStartTime()));
        sb2.append(str);
        sb2.append(Extensions.formatTime(operatingTime.getEndTime()));
        textView.setText(sb2.toString());
        // Enabled slots set the text color, the tint and the listener on every bind because
        // holders are recycled. Without this, a card last used for the selected slot would keep
        // its highlight.
        if (operatingTime.getEnabled()) {
          boolean a11 = Intrinsics.areEqual(operatingTime, operatingTime2);
          CoreApplication.Companion companion = CoreApplication.Companion;
          int i12 = ContextCompat.getColor(companion.getAppContext(), R.color.white);
          int i13 = ContextCompat.getColor(companion.getAppContext(), R.color.cinza_texto);
          // Only the slot equal to selectedTime gets white text on app_color; every other enabled
          // slot gets cinza_texto text on white_brown_mix.
          if (a11) {
            ((TextView) binding.textView).setTextColor(i12);
            ((CardView) binding.cardView).setBackgroundTintList(ContextCompat.getColorStateList(companion.getAppContext(), R.color.app_color));
          } else {
            ((TextView) binding.textView).setTextColor(i13);
            ((CardView) binding.cardView).setBackgroundTintList(ContextCompat.getColorStateList(companion.getAppContext(), R.color.white_brown_mix));
          }
          ((CardView) binding.cardView).setOnClickListener(new ItemClickListener(5, operatingTimeViewHolder, operatingTime));
          ((CardView) binding.cardView).setClickable(true);
        } else {
          ((CardView) binding.cardView).setClickable(false);
          // Disabled slots clear the tint list and set the card background color, and leave any earlier
          // click listener attached; only setClickable(false) blocks clicks.
          CoreApplication.Companion companion2 = CoreApplication.Companion;
          // Disabled slots show lightGray text on a white card background.
          int i14 = ContextCompat.getColor(companion2.getAppContext(), R.color.white);
          int j = ContextCompat.getColor(companion2.getAppContext(), R.color.lightGray);
          ((TextView) binding.textView).setTextColor(j);
          ((CardView) binding.cardView).setBackgroundTintList(null);
          ((CardView) binding.cardView).setCardBackgroundColor(i14);
        }
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
    View inflate = d.i(viewGroup, "parent", R.layout.delivery_time_recycler_item, viewGroup, false);
    CardView cardView = (CardView) inflate;
    // i12 keeps the ID being looked up, so the exception names timeText if it is missing.
    int i12 = R.id.timeText;
    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeText);
    if (textView != null) {
      BannerItemBinding bannerItemBinding = new BannerItemBinding(cardView, cardView, textView, 7);
      // The holder receives onTimeClick when it is created, not when it is bound.
      return new OperatingTimeViewHolder(bannerItemBinding, this.onTimeClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
  }

  public OperatingTimeAdapter(List<OperatingTime> list, OperatingTime operatingTime, Function1<OperatingTime, Unit> function1) {
    this.operatingTimes = list;
    this.selectedTime = operatingTime;
    this.onTimeClick = function1;
  }
}
