/*
 * Turns a classification spinner selection into the matching item and writes that item's
 * description and id into the registration activity's field map. On each selection the spinner's
 * item at that position is made into text and compared with each item's description. The first
 * item that matches is the one recorded.
 */
package app.crm3;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ClassificationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    /**
     * May be null. In that case no selection is ever recorded.
     */
    public final List<BasicItemClassificationClient> items;

    public ClassificationSpinnerListener(List<BasicItemClassificationClient> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.items = list;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        List list = this.items;
        BasicItemClassificationClient basicItemClassificationClient = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                // With a null adapter view, String.valueOf gives the text "null", so an item
                // matches only if its description is that exact text.
                if (Intrinsics.areEqual(((BasicItemClassificationClient) element).getDescription(), String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    arrayList.add(element);
                }
            }
            // If several descriptions match, the first wins. If none match, the result is null and
            // the field map keeps whatever an earlier selection put there.
            basicItemClassificationClient = (BasicItemClassificationClient) CollectionsKt.firstOrNull(arrayList);
        }
        if (basicItemClassificationClient != null) {
            ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
            // The description and id are written as a pair so the two keys always describe the
            // same item.
            zoomboxUserRegistrationActivity.fieldMap.put("classificacao", basicItemClassificationClient.getDescription());
            zoomboxUserRegistrationActivity.fieldMap.put("idclassificacao", basicItemClassificationClient.getId());
        }
    }

    /**
     * Clearing the selection leaves the field map unchanged.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
