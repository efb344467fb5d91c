/*
 * Callback run when an operating time is picked: it records the choice on the view model, tints
 * the confirm button with the app colour, enables it, copies the choice into every schedule
 * section adapter, then redraws the grid. Each binding read throws if the view model's binding was
 * never assigned, so this must only run after the layout has been bound.
 */
package app.checkout;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import java.util.Iterator;

import app.databinding.LayoutBinding;
import app.ui.adapter.ScheduleSectionAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;
import kotlin.Unit;

public final class OperatingTimeSelectHandler extends Lambda implements Function1 {
   public final OperatingDaysViewModel target;

   public OperatingTimeSelectHandler(OperatingDaysViewModel target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      // A value of another type fails this cast, and null fails the next check, both before any
      // view model state is changed.
      OperatingTime time = (OperatingTime)o;
      Intrinsics.checkNotNullParameter(time, "operatingTime");
      OperatingDaysViewModel model = this.target;
      model.selectedTime = time;
      LayoutBinding binding = model.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ((Button)binding.confirmButton).getBackground().setTint(ContextCompat.getColor(model.context, caltanor.fgl.com.diretodocampo.R.color.app_color));
         binding = model.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            ((Button)binding.confirmButton).setEnabled(true);
            // Every section adapter gets the same selection so each can show it; the stored field
            // is read back, which holds the same object as the argument.
            Iterator iterator = model.scheduleAdapters.iterator();

            while(iterator.hasNext()) {
               ((ScheduleSectionAdapter)iterator.next()).selectedTime = model.selectedTime;
            }

            binding = model.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // The schedule grid, whose sections hold the slots, is redrawn; a missing adapter is skipped.
               RecyclerView.Adapter adapter = ((RecyclerView)binding.recyclerView).getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }

               return Unit.INSTANCE;
            }
         }
      }
   }
}
