/*
 * Runs when the online payment form is submitted, and turns the sheet's field values into one JSON
 * request. The card and address texts are read from the binding. The card and cardholder fields go
 * through RequestPayloadUtils.encryptPayload, and the address fields form a plain nested map. The
 * market id comes from BrandMarketCache, which is filled from preferences on first use. The market
 * id, config, customer and payment data are joined into one map and serialized. The JSON and the
 * activity's FragmentManager are passed to the sheet's resultCallback if one is set, and the sheet
 * is then dismissed.
 */
package app.checkout;
import com.afollestad.vvalidator.form.FormResult;

import kotlin.Unit;
import androidx.fragment.app.FragmentManager;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.network.CepFormatter;
import app.network.RequestPayloadUtils;
import app.tutorial.AppConfig;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import a7.JsonUtils;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.GsonBuilder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CardPaymentSubmitter extends Lambda implements Function1 {
    public final OnlinePaymentBottomSheet fragment;

    public CardPaymentSubmitter(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(1);
        this.fragment = onlinePaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        FormResult result = (FormResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        OnlinePaymentBottomSheet onlinePaymentBottomSheet = this.fragment;
        // digitsOnly removes mask characters from the card number, so the payload carries only
        // digits. The CEP at the next lines is handled the same way. The other fields keep their
        // text as typed.
        String cardNumber = CepFormatter.digitsOnly(String.valueOf(onlinePaymentBottomSheet.getBinding().cardNumberField.getText()));
        String expiry = String.valueOf(onlinePaymentBottomSheet.getBinding().expiryField.getText());
        String cvv = String.valueOf(onlinePaymentBottomSheet.getBinding().cvvField.getText());
        String cep = CepFormatter.digitsOnly(String.valueOf(onlinePaymentBottomSheet.getBinding().cepField.getText()));
        String street = String.valueOf(onlinePaymentBottomSheet.getBinding().streetField.getText());
        String number = String.valueOf(onlinePaymentBottomSheet.getBinding().numberField.getText());
        String reference = String.valueOf(onlinePaymentBottomSheet.getBinding().referenceField.getText());
        String complement = String.valueOf(onlinePaymentBottomSheet.getBinding().complementField.getText());
        String neighborhood = String.valueOf(onlinePaymentBottomSheet.getBinding().neighborhoodField.getText());
        String city = String.valueOf(onlinePaymentBottomSheet.getBinding().cityField.getText());
        String state = String.valueOf(onlinePaymentBottomSheet.getBinding().stateField.getText());
        // CardInfo receives every form value. Its getters later supply the expiry date, card
        // number, CVV and brand, so those payment values come from CardInfo rather than straight
        // from the fields.
        CardInfo cardInfo = new CardInfo(cardNumber, expiry, String.valueOf(onlinePaymentBottomSheet.getBinding().holderNameField.getText()), cvv, String.valueOf(onlinePaymentBottomSheet.getBinding().documentField.getText()), String.valueOf(onlinePaymentBottomSheet.getBinding().phoneField.getText()), cep, street, number, complement, reference, neighborhood, city, state);
        // The address is sent unencrypted as a nested map under "address". Reference and
        // complement go into CardInfo but are not part of this map.
        Map address = MapsKt.mapOf(new Pair("number", number), new Pair("street", street), new Pair("neighborhood", neighborhood), new Pair("cep", cep), new Pair("city", city), new Pair("state", state));
        Pair[] paymentFields = new Pair[6];
        paymentFields[0] = new Pair("card_holder_name", String.valueOf(onlinePaymentBottomSheet.getBinding().holderNameField.getText()));
        paymentFields[1] = new Pair("client_name", String.valueOf(Customer.Companion.loadFromStorage().getName()));
        paymentFields[2] = new Pair("card_expiration_date", String.valueOf(cardInfo.getExpireDate()));
        String brand = cardInfo.getBrand();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // The brand is lower-cased with the device's default Locale, so the resulting string can
        // differ on devices with different locale settings.
        String lowerCase = brand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        paymentFields[3] = new Pair("brand", lowerCase);
        paymentFields[4] = new Pair("card_number", cardInfo.getCardNumber());
        paymentFields[5] = new Pair("cvv", String.valueOf(cardInfo.getCvv()));
        // Only the six payment pairs pass through encryptPayload. The returned map is nested under
        // "payment" at index 5 of the request.
        Map encryptPayload = RequestPayloadUtils.encryptPayload(MapsKt.mapOf(paymentFields));
        // Cached market, loaded from preferences on first use
        Market currentMarket;
        marketLookup:
        {
            // The preference is read only while the cache is null. Once a market has been parsed,
            // later submissions reuse BrandMarketCache.market without parsing again.
            if (BrandMarketCache.market == null) {
                currentMarket = null;
                try {
                    String logTag = CoreApplication.logTag;
                    PrefsStore prefsStore = CoreApplication.Companion.getObtain();
                    // An empty stored string leaves the block with currentMarket null, which later
                    // becomes a market_id of 0.
                    if (prefsStore.getString("CURRENT_MARKET_V20").length() == 0) {
                        break marketLookup;
                    }
                    String marketJson = prefsStore.getString("CURRENT_MARKET_V20");
                    // The parsed Market is stored in both the cache and the local in one
                    // assignment, and the labeled break skips the reassignment below.
                    currentMarket = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                    break marketLookup;
                } catch (Exception e) {
                    // A read or parse failure clears the cache. Control then falls through to the
                    // assignment below, which yields null.
                    BrandMarketCache.market = null;
                }
            }
            currentMarket = BrandMarketCache.market;
        }
        Object id = currentMarket != null ? currentMarket.getId() : null;
        // With no market, or a market whose id is null, market_id is sent as 0.
        if (id == null) {
            id = 0;
        }
        Pair[] requestFields = new Pair[7];
        requestFields[0] = new Pair("market_id", id);
        AppConfig appConfig = AppConfigHolder.accessor.get().config;
        // Throws if AppConfigHolder has no config loaded, so a config must be in place before the
        // form is submitted.
        Intrinsics.checkNotNull(appConfig);
        requestFields[1] = new Pair("test_mode", appConfig.testMode);
        requestFields[2] = new Pair("company", "stone");
        // Customer.loadFromStorage is called separately here, for the phone and for client_name.
        requestFields[3] = new Pair("customer_id", Customer.Companion.loadFromStorage().getId());
        requestFields[4] = new Pair("phone", Customer.Companion.loadFromStorage().getPhoneNumber());
        requestFields[5] = new Pair("payment", encryptPayload);
        requestFields[6] = new Pair("address", address);
        // The second argument is a label string passed along with the map. The map itself is what
        // gets serialized.
        String json = JsonUtils.toJson(MapsKt.mapOf(requestFields), "JSONObject(stoneCardCreateInfo).toString()");
        // With no callback set, the JSON is built and discarded, but the sheet is still dismissed
        // below.
        Function2 resultCallback = onlinePaymentBottomSheet.resultCallback;
        if (resultCallback != null) {
            FragmentManager supportFragmentManager = onlinePaymentBottomSheet.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
            resultCallback.invoke(json, supportFragmentManager);
        }
        onlinePaymentBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
