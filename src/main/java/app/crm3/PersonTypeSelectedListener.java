/*
 * Copies the person type picked in a spinner into the registration activity's fieldMap. The picked
 * adapter item, as a string, is matched against each BasicItem's description. The first match
 * supplies the values for the "tipopessoa" and "idtipopessoa" keys. With no match, or on
 * onNothingSelected, the map is left as it was.
 */
package app.crm3;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PersonTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    public final List<BasicItem> items;

    public PersonTypeSelectedListener(List<BasicItem> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.items = list;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BasicItem basicItem = null;
        List<BasicItem> items = this.items;
        if (items != null) {
            ArrayList matches = new ArrayList<>();
            for (BasicItem candidate : items) {
                // getItemAtPosition is read for every candidate, and a null adapter view compares
                // against the string "null".
                if (Intrinsics.areEqual(candidate.getDescription(),
                        String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    matches.add(candidate);
                }
            }
            // Items sharing a description resolve to the earliest one in the list.
            basicItem = (BasicItem) CollectionsKt.firstOrNull(matches);
        }
        if (basicItem != null) {
            ZoomboxUserRegistrationActivity activity = this.activity;
            activity.fieldMap.put("tipopessoa", basicItem.getDescription());
            activity.fieldMap.put("idtipopessoa", basicItem.getId());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
