/*
 * Callback for OperatingDaysViewModel once operating days have loaded. It first dismisses the
 * dialog held in ActiveDialogHolder if it is showing. An error string is then shown as a long
 * toast. Otherwise the view model's days and adapters are rebuilt, with one ScheduleSectionAdapter
 * per day, each registered in a new yf.d under a random key. That yf.d becomes the adapter of a
 * two-column grid whose spans come from MarketSpanSizeLookup.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActiveDialogHolder;
import app.ui.adapter.ScheduleSectionAdapter;
import app.util.ToastHolder;

import com.caltanor.core.model.OperatingDay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ui.layout.LayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatingDaysLoadedCallback extends Lambda implements Function3 {
    public final OperatingDaysViewModel viewModel;

    public OperatingDaysLoadedCallback(OperatingDaysViewModel operatingDaysViewModel) {
        super(3);
        this.viewModel = operatingDaysViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Dialog dialog;
        List list = (List) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        Dialog dialog2 = ActiveDialogHolder.dialog;
        if (!(dialog2 == null || !dialog2.isShowing() || (dialog = ActiveDialogHolder.dialog) == null)) {
            dialog.dismiss();
        }
        OperatingDaysViewModel operatingDaysViewModel = this.viewModel;
        // The third argument acts as the error message and wins over the list; with both null,
        // only the dismissal happens.
        if (str2 != null) {
            Context context = operatingDaysViewModel.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", str2);
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(context, str2, 1);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else if (list != null) {
            // Clearing before addAll makes a repeated load replace the days instead of appending.
            // sectionAdapters is cleared too, so it holds exactly one adapter per current day.
            operatingDaysViewModel.operatingDays.clear();
            ArrayList operatingDays = operatingDaysViewModel.operatingDays;
            operatingDays.addAll((Collection) list);
            ArrayList sectionAdapters = operatingDaysViewModel.sectionAdapters;
            sectionAdapters.clear();
            yf.d sectionGrid = new yf.d();
            for (OperatingDay operatingDay : (ArrayList<OperatingDay>) operatingDays) {
                ScheduleSectionAdapter scheduleSectionAdapter = new ScheduleSectionAdapter(operatingDay, operatingDaysViewModel.context, operatingDaysViewModel.selectedTime, new OperatingTimeSelectHandler(operatingDaysViewModel));
                sectionAdapters.add(scheduleSectionAdapter);
                // A random UUID per section makes every key new in practice, so the containsKey
                // branch below normally does not run.
                String key = UUID.randomUUID().toString();
                // Adds the section under a fresh key at the end of the adapter's ordered section map
                yh.c_2 sections = sectionGrid.d;
                int size = sections.size();
                ArrayList keys = sections.b;
                // The insert position is sections.size(); the check throws
                // IndexOutOfBoundsException when that falls outside 0 to keys.size().
                if (size < 0 || size > keys.size()) {
                    String message = a7.a.m("Index: ", size, ", Size: ").append(keys.size()).toString();
                    throw new IndexOutOfBoundsException(message);
                }
                Map map = sections.a;
                if (map.containsKey(key)) {
                    map.remove(key);
                    int indexOf = keys.indexOf(key);
                    keys.remove(indexOf);
                    // Removing an existing key at an earlier index shifts later keys left, so the
                    // position drops by one. For example, with size 3 and the key at index 1,
                    // removal leaves 2 keys and the key is reinserted at index 2, the end.
                    if (indexOf < size) {
                        size--;
                    }
                }
                keys.add(size, key);
                map.put(key, scheduleSectionAdapter);
                // Each section is given g as its base view-type number, then g advances by 6.
                // Consecutive sections therefore get bases that are 6 apart, which is the spacing
                // MarketSpanSizeLookup tests with its modulo.
                sectionGrid.e.put(key, sectionGrid.g);
                sectionGrid.g += 6;
                sectionGrid.f.put(scheduleSectionAdapter, new yf.b());
            }
            // Two columns pair with the span sizes of 2 and 1 returned by MarketSpanSizeLookup: a
            // span of 2 fills a whole row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
            gridLayoutManager.K = new MarketSpanSizeLookup(sectionGrid);
            LayoutBinding layoutBinding = operatingDaysViewModel.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) layoutBinding.recyclerView).setLayoutManager(gridLayoutManager);
            layoutBinding = operatingDaysViewModel.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) layoutBinding.recyclerView).setHasFixedSize(true);
            // The adapter is attached last, after the layout manager and fixed-size flag are in
            // place on the RecyclerView.
            layoutBinding = operatingDaysViewModel.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) layoutBinding.recyclerView).setAdapter(sectionGrid);
        }
        return Unit.INSTANCE;
    }
}
