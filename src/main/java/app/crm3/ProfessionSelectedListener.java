/*
 * Records the profession picked in a spinner in the registration activity's fieldMap. The selected
 * entry is turned into a string and matched against each BasicItem's description. The first
 * match's description and id go under "profissao" and "idprofissao", replacing earlier values. No
 * match, or onNothingSelected, changes nothing.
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

public final class ProfessionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    public final List<BasicItem> items;

    public ProfessionSelectedListener(List<BasicItem> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.items = list;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BasicItem basicItem = null;
        List<BasicItem> items = this.items;
        // A null list is treated as no match.
        if (items != null) {
            ArrayList matches = new ArrayList<>();
            for (BasicItem candidate : items) {
                if (Intrinsics.areEqual(candidate.getDescription(),
                        String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    matches.add(candidate);
                }
            }
            basicItem = (BasicItem) CollectionsKt.firstOrNull(matches);
        }
        if (basicItem != null) {
            ZoomboxUserRegistrationActivity activity = this.activity;
            activity.fieldMap.put("profissao", basicItem.getDescription());
            activity.fieldMap.put("idprofissao", basicItem.getId());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
