/*
 * Handles the result of loading a brand's markets for BrandInfoActivity. It is called with a
 * market list and an error string. On success it replaces the contents of the activity's
 * marketList, builds a spinner adapter of market names in the same order, and installs a
 * BrandSpinnerListener. Otherwise it shows a long toast through the shared ToastHolder slot.
 */
package app.callbacks;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import kotlin.Unit;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHolder;
import ui.binding.BrandInfoBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BrandMarketsLoadedCallback
extends Lambda
implements Function2 {
    public final BrandInfoActivity activity;

    public BrandMarketsLoadedCallback(BrandInfoActivity brandInfoActivity) {
        super(2);
        this.activity = brandInfoActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        List list = (List) object;
        String string2 = (String) object2;
        BrandInfoActivity brandInfoActivity = this.activity;
        // Success needs both a null error and a non-null list. Any other combination goes to the
        // error branch.
        if (string2 == null && list != null) {
            brandInfoActivity.marketList.clear();
            ArrayList arrayList = brandInfoActivity.marketList;
            arrayList.addAll((Collection) list);
            // Names are collected in marketList order, so spinner position i matches
            // marketList.get(i). The capacity hint is the list's size, because
            // collectionSizeOrDefault uses 10 only for non-collections.
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (SimplifiedMarket market : (ArrayList<SimplifiedMarket>) arrayList) {
                names.add(market.getName());
            }
            ArrayAdapter adapter = new ArrayAdapter<>(brandInfoActivity, R.layout.spaced_spinner_item, names);
            BrandInfoBinding binding = brandInfoActivity.binding;
            // binding is a late-initialized property, so reading it before it is set throws rather
            // than returning null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.marketSpinner.setAdapter(adapter);
            BrandInfoBinding binding1 = brandInfoActivity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new selection listener is installed after the adapter on each successful load.
            BrandSpinnerListener listener = new BrandSpinnerListener(brandInfoActivity);
            binding1.marketSpinner.setOnItemSelectedListener(listener);
        } else {
            String message = "Erro ao carregar os mercados. " + string2;
            Intrinsics.checkNotNullParameter(brandInfoActivity, "context");
            Log.d("A", String.valueOf(message));
            // ToastHolder keeps a single toast. The previous one is cancelled and cleared before
            // the new one is stored, so error toasts replace each other instead of queuing.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast errorToast = Toast.makeText(brandInfoActivity, message, 1);
            ToastHolder.toast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
