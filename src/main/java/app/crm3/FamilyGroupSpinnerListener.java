/*
 * Turns a family-group spinner selection into the matching item and records it in the registration
 * activity's field map under "grupofamiliar" and "idgrupofamiliar". The selected entry is made
 * into text and compared with each item's description, and the first match is used. A null list or
 * no match leaves the map unchanged.
 */
package app.crm3;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class FamilyGroupSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    /**
     * A null list means no selection is ever recorded.
     */
    public final List<BasicItem> items;

    public FamilyGroupSpinnerListener(List<BasicItem> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.items = list;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        List list = this.items;
        BasicItem basicItem = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                // A null adapter view is compared as the text "null", so it matches only a
                // description equal to that text.
                if (Intrinsics.areEqual(((BasicItem) element).getDescription(), String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    arrayList.add(element);
                }
            }
            // When descriptions repeat, the first matching item wins.
            basicItem = (BasicItem) CollectionsKt.firstOrNull(arrayList);
        }
        if (basicItem != null) {
            ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
            zoomboxUserRegistrationActivity.fieldMap.put("grupofamiliar", basicItem.getDescription());
            // The description and id are stored together, so both keys always refer to the same
            // item.
            zoomboxUserRegistrationActivity.fieldMap.put("idgrupofamiliar", basicItem.getId());
        }
    }

    /**
     * Clearing the selection keeps any earlier values in the field map.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
