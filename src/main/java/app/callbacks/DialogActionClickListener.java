/*
 * Handles the confirm button of two kinds of dialog, chosen by type. Type 0 saves the street and
 * number typed in an address dialog into the shared ClientAddresss instance. When both are filled,
 * it shows a loading dialog and sends an address-creation request built from them, the CEP field,
 * the neighborhood, the current market and the delivery method, with the reply going to
 * DeliveryEstimateCallback. Any other type stores the dialog text as a product's preference in the
 * cart and refreshes the cart list.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import base.BaseActivity2;
import dialogs.ActiveDialogHolder;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.network.CepFormatter;
import services.ServiceLocator;
import utils.ToastHolder;
import com.google.gson.GsonBuilder;
import kotlin.text.StringsKt;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final EditText input;
    /**
     * Holds the number EditText for type 0 and the Product for other types; onClick casts it
     * accordingly.
     */
    public final Object target;
    /**
     * Must be an AddressActivity for type 0 and a CartActivityV2 otherwise, or the cast in onClick
     * throws.
     */
    public final BaseActivity2 host;

    public DialogActionClickListener(EditText editText, Object target, BaseActivity2 activity, int type) {
        this.type = type;
        this.input = editText;
        this.target = target;
        this.host = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        EditText input = this.input;
        BaseActivity2 host = this.host;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    EditText numberEditText = (EditText) target;
                    AddressActivity addressActivity = (AddressActivity) host;
                    ClientAddresss.Companion companion = ClientAddresss.Companion;
                    // Street and number are stored before validation, so blank values also land in
                    // ClientAddresss, where AddressDismissListener later checks the number.
                    companion.getInstance().setStreet(input.getText().toString());
                    companion.getInstance().setNumber(numberEditText.getText().toString());
                    // Both fields must contain a non-whitespace character; if either is blank, a
                    // toast is shown instead and no request is sent.
                    if (!StringsKt.isBlank(numberEditText.getText().toString()) && !StringsKt.isBlank(input.getText().toString())) {
                        String street = companion.getInstance().getStreet();
                        String streetValue;
                        if (street == null) {
                            streetValue = "";
                        } else {
                            streetValue = street;
                        }
                        String number = companion.getInstance().getNumber();
                        if (number == null) {
                            number = "";
                        }
                        // Loads the current market from the preferences when it is not cached yet
                        if (BrandMarketCache.market == null) {
                            try {
                                PrefsStore prefs = CoreApplication.INSTANCE.getDatabase();
                                // Parses the stored market only when the CURRENT_MARKET_V20 string
                                // is non-empty; a parse failure is caught and leaves the cache
                                // null.
                                if ((prefs.readString("CURRENT_MARKET_V20").length() == 0 ? 1 : 0) == 0) {
                                    BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(prefs.readString("CURRENT_MARKET_V20"), Market.class);
                                }
                            } catch (Exception unused) {
                                BrandMarketCache.market = null;
                            }
                        }
                        Market market = BrandMarketCache.market;
                        // Falls back to the id "0" when no market is cached or the market has no
                        // id.
                        String id = "0";
                        if (market != null) {
                            String marketId = market.getId();
                            if (marketId != null) {
                                id = marketId;
                            }
                        }
                        String cep = CepFormatter.format(addressActivity.binding.editTextCEP.getText().toString());
                        int neighborhoodId = companion.getInstance().getNeighborhoodId();
                        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                        // A missing delivery method is sent as id 0.
                        int deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
                        // The loading dialog is shown before the request starts;
                        // DeliveryEstimateCallback receives the activity and the market used for
                        // the request.
                        ActiveDialogHolder.showLoading(addressActivity);
                        ServiceLocator.instance.getMarketApi().createAddress(streetValue, number, neighborhoodId, cep, id, deliveryMethodId, new DeliveryEstimateCallback(addressActivity, market));
                    } else {
                        Log.d("A", "Por favor, insira o número da rua.");
                        Toast toast = ToastHolder.currentToast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        Toast makeText = Toast.makeText(addressActivity, "Por favor, insira o número da rua.", 1);
                        ToastHolder.currentToast = makeText;
                        if (makeText != null) {
                            makeText.show();
                        }
                    }
                    return;
                }
            default:
                {
                    Product product = (Product) target;
                    CartActivityV2 cartActivityV2 = (CartActivityV2) host;
                    // The whole cart list is redrawn after the preference is stored, since the
                    // adapter is not told which row changed.
                    Cart.Companion.getInstance().setPreference(product, input.getText().toString());
                    RecyclerView.Adapter adapter = cartActivityV2.binding.cartRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
