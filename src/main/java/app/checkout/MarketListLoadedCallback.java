/*
 * Callback for AddressDialog once the list of in-store pickup markets has loaded. It first
 * dismisses the dialog held in ActiveDialogHolder if one is showing. It then either shows a long
 * error toast or lists the markets in a selection dialog. The user's choice is handed to
 * MarketSelectionCallback, bound to the same AddressDialog.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import app.dialog.ActiveDialogHolder;
import app.events.DialogHelper;
import app.util.ToastHolder;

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

public final class MarketListLoadedCallback extends Lambda implements Function2 {
    public final AddressDialog fragment;

    public MarketListLoadedCallback(AddressDialog addressDialog) {
        super(2);
        this.fragment = addressDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Dialog dialog;
        List<SimplifiedMarket> list = (List) obj;
        String str = (String) obj2;
        Dialog dialog2 = ActiveDialogHolder.dialog;
        if (!(dialog2 == null || !dialog2.isShowing() || (dialog = ActiveDialogHolder.dialog) == null)) {
            dialog.dismiss();
        }
        // The error string takes priority: if both a list and an error arrive, only the toast
        // appears. With both null, nothing happens beyond the dismissal.
        if (str != null) {
            Context context = this.fragment.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", "Ocorreram erros ao carregar mercados para retirada em loja.");
            // Any toast already on screen is cancelled and the holder cleared before the new toast
            // is stored, so messages replace each other instead of queueing.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(context, "Ocorreram erros ao carregar mercados para retirada em loja.", 1);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else if (list != null) {
            // Each market becomes a map with id, name and address keys. Only name and address are
            // bound, to the title and subtitle views of the row layout, and the original market
            // list is passed to the dialog helper alongside the adapter.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SimplifiedMarket simplifiedMarket : list) {
                arrayList.add(MapsKt.mapOf(new Pair[]{new Pair("id", simplifiedMarket.getId()), new Pair("name", simplifiedMarket.getName()), new Pair("address", simplifiedMarket.getAddress())}));
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(this.fragment.context, arrayList, R.layout.custom_hint_spinner_item_layout, new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle});
            DialogHelper.showAdapterDialog(this.fragment.context, "Selecione onde você deseja retirar o seu pedido:", (List) list, new MarketSelectionCallback(this.fragment), simpleAdapter);
        }
        return Unit.INSTANCE;
    }
}
