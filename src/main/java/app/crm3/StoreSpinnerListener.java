/*
 * Turns a store spinner selection into the matching store and writes its name and id into the
 * registration activity's field map under "loja" and "idloja". Unlike the other spinners, the
 * selected entry's text is compared with each store's name. The first match is recorded.
 */
package app.crm3;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.TypeStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class StoreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    /**
     * When null, nothing is ever recorded.
     */
    public final List<TypeStore> items;

    public StoreSpinnerListener(List<TypeStore> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.items = list;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        List list = this.items;
        TypeStore typeStore = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                // Names, not descriptions, are compared here. A null adapter view becomes the text
                // "null".
                if (Intrinsics.areEqual(((TypeStore) element).getName(), String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    arrayList.add(element);
                }
            }
            // With duplicate names, the first store wins. With no match, the map keeps its earlier
            // values.
            typeStore = (TypeStore) CollectionsKt.firstOrNull(arrayList);
        }
        if (typeStore != null) {
            ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
            zoomboxUserRegistrationActivity.fieldMap.put("loja", typeStore.getName());
            // The name and id are stored together, so both keys refer to the same store.
            zoomboxUserRegistrationActivity.fieldMap.put("idloja", typeStore.getId());
        }
    }

    /**
     * Clearing the selection leaves the field map unchanged.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
