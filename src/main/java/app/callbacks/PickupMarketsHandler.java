/*
 * Handles the answer to a request for in-store pickup markets on the address screen. After
 * dismissing any loading dialog, it shows an error toast when an error string came back. Otherwise
 * it turns each market into a row map and offers the rows in a list dialog, whose choice goes to
 * MarketPickCallback. With neither an error nor a list, nothing more happens.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import app.dialogs.ActiveDialogHolder;
import app.events.DialogHelper;
import app.toasts.ToastHolder;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;
import java.util.List;

import caltanor.fgl.com.diretodocampo.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickupMarketsHandler extends Lambda implements Function2 {
    public final AddressActivity this$0;

    public PickupMarketsHandler(AddressActivity addressActivity) {
        super(2);
        this.this$0 = addressActivity;
    }

    @Override
    public final Object invoke(Object markets, Object error) {
        List<SimplifiedMarket> marketList = (List<SimplifiedMarket>) markets;
        String errorMessage = (String) error;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog activeDialog = ActiveDialogHolder.dialog;
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }
        // An error takes precedence, and any list passed with it is ignored.
        if (errorMessage != null) {
            Context applicationContext = this.this$0.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Log.d("A", "Ocorreram erros ao carregar mercados para retirada em loja.");
            // The previous shared toast is cancelled and cleared, so only this long toast shows.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast errorToast = Toast.makeText(applicationContext,
                    "Ocorreram erros ao carregar mercados para retirada em loja.", 1);
            ToastHolder.toast = errorToast;
            if (errorToast != null) {
                errorToast.show();
            }
        } else if (marketList != null) {
            AddressActivity addressActivity = this.this$0;
            // Rows keep the order of marketList, and the same list goes to the dialog, so a row's
            // position matches the market at that index.
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marketList, 10));
            for (SimplifiedMarket simplifiedMarket : marketList) {
                // The id is stored in each row but bound to no view; only name and address are
                // shown.
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("id", simplifiedMarket.getId());
                pairs[1] = new Pair<>("name", simplifiedMarket.getName());
                pairs[2] = new Pair<>("address", simplifiedMarket.getAddress());
                rows.add(MapsKt.mapOf(pairs));
            }
            // Keys and view ids pair by position: name fills R.id.title and address fills
            // R.id.subtitle.
            SimpleAdapter adapter = new SimpleAdapter(addressActivity, rows, R.layout.custom_hint_spinner_item_layout,
                    new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle});
            DialogHelper.showAdapterDialog(addressActivity, "Selecione onde você deseja retirar o seu pedido:", marketList,
                    new MarketPickCallback(addressActivity), adapter);
        }
        return Unit.INSTANCE;
    }
}
