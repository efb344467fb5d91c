/*
 * Reacts to a choice in the brand dropdown by showing the shared progress dialog and asking the
 * API for that market, with BrandInfoMarketLoader handling the answer for the same activity.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

import dialogs.ActiveDialogHolder;
import service.ServiceLocator;

public final class BrandSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrandInfoActivity activity;

    public BrandSpinnerListener(BrandInfoActivity brandInfoActivity) {
        this.activity = brandInfoActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        BrandInfoActivity brandInfoActivity = this.activity;
        // The position is used directly as an index into the activity's simplifiedMarkets, so that
        // list must be in the same order as the spinner's items, or get throws for an out-of-range
        // index.
        SimplifiedMarket simplifiedMarket = (SimplifiedMarket) brandInfoActivity.simplifiedMarkets.get(position);
        // The dialog opened here is closed by BrandInfoMarketLoader only on its error path.
        ActiveDialogHolder.showProgressDialog(brandInfoActivity);
        ServiceLocator.instance.getApi().loadMarketWithId(simplifiedMarket.getId(), new BrandInfoMarketLoader(brandInfoActivity));
    }

    /**
     * Left empty on purpose: clearing the selection does not change what the screen shows.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
