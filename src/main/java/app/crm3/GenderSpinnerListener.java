/*
 * Turns a gender spinner selection into the matching item and writes its description and id into
 * the registration activity's field map under "sexo" and "idsexo". The spinner's selected entry is
 * made into text and compared with each item's description, and the first match is recorded. A
 * null list or no match writes nothing.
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

public final class GenderSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    /**
     * A null list means nothing is ever recorded.
     */
    public final List<BasicItem> items;

    public GenderSpinnerListener(List<BasicItem> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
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
                // String.valueOf turns a null adapter view into the text "null", which matches
                // only a description equal to that text.
                if (Intrinsics.areEqual(((BasicItem) element).getDescription(), String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    arrayList.add(element);
                }
            }
            // The first of any repeated descriptions wins.
            basicItem = (BasicItem) CollectionsKt.firstOrNull(arrayList);
        }
        if (basicItem != null) {
            ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
            zoomboxUserRegistrationActivity.fieldMap.put("sexo", basicItem.getDescription());
            // Both keys are written together, so they stay consistent.
            zoomboxUserRegistrationActivity.fieldMap.put("idsexo", basicItem.getId());
        }
    }

    /**
     * Clearing the selection keeps any earlier values in the field map.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
