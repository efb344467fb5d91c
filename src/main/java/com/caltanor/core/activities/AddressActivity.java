/*
 * Runs the CEP-entry screen that leads a customer to a market, a delivery method and then the
 * products screen. onCreate binds the layout, hooks up Play in-app updates, clears any cached
 * market and delivery method, and starts loading the brand and this screen's notices. Both the CEP
 * button and the drive-thru button first pass checkAgeRestriction. On the CEP path, loadMarkets
 * either picks the only market returned, offers a list of markets, or falls back to neighborhoods,
 * and selectMarket then leads to requestDeliveryValue and showDeliveryMethods. State is shared
 * through singletons (BrandMarketCache, ClientAddresss, CurrentOrder, ActiveDialogHolder,
 * ToastHolder) and the stored "CURRENT_MARKET_V20" entry, so the order of these calls matters.
 */
package com.caltanor.core.activities;

import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import kotlin.collections.MapsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.mercacrm.activities.MercaCRMLoginWebViewActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.events.BrandMarketCache;
import app.events.DialogHelper;
import app.events.PrefsStore;

import app.checkout.DeliveryMethodsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import app.network.CepFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.callbacks.AddressDismissListener;
import app.callbacks.AddressRouteCallback;
import app.callbacks.AppUpdateInfoHandler;
import app.callbacks.AppUpdateInstallListener;
import app.callbacks.BrandLoadCallback;
import app.callbacks.DialogActionClickListener;
import app.callbacks.JuridicalDeliverySelector;
import app.callbacks.MarketSelectedCallback;
import app.callbacks.NeighborhoodSelectCallback;
import app.callbacks.PhysicalDeliverySelector;
import app.callbacks.PickupMarketsHandler;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import dispatch.OnSuccessDispatcher;
import dispatch.OnSuccessRelay;

import base.BaseActivity2;

import app.tutorial.AppConfig;

import databinding.AddressBinding;
import mask.MaskTextWatcher;
import app.crm.NoticesLoader;

import app.crm.AnalyticsTracker;

import app.remote.MarketApi;

import services.ServiceLocator;

import notifications.NotificationCentralDialog;

import tabs.TabMenuHelper;

import progress.ActiveDialogHolder;

import toasts.ToastHolder;

import alerts.DialogUtils;

import display.DisplayUtils;

import app.model.AllowedPersonType;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Extends BaseActivity2 and overrides its onCustomerLoaded hook. Many steps pass this activity to
 * callback objects (MarketSelectedCallback, NeighborhoodSelectCallback, JuridicalDeliverySelector,
 * PhysicalDeliverySelector, BrandLoadCallback, PickupMarketsHandler and others), so its public
 * methods are the entry points those callbacks get.
 */
public final class AddressActivity extends BaseActivity2 {
    /**
     * Request code 100. onActivityResult matches it and, for a result code other than -1, treats
     * the result as a cancelled update.
     */
    public final int updateRequestCode;
    /**
     * Holds 15, the same limit that checkAgeRestriction compares the stored customer's age against
     * as a literal.
     */
    public final int minimumAge;
    /**
     * Created in onCreate. Every later use checks it for null first.
     */
    public AppUpdateManager appUpdateManager;
    public AppUpdateInstallListener updateStateListener;
    /**
     * Set in onActivityResult when the update flow comes back with a result other than -1.
     * onCreate only asks for update info while this is false.
     */
    public boolean updateCancelled;
    /**
     * Static, so it outlives any one instance within the process. It is set after the first full
     * creation, and later creations launched with FLAG_ACTIVITY_REORDER_TO_FRONT then finish at
     * once.
     */
    public static boolean launched;
    /**
     * Only assigned in onCreate once every required view is found. onResume and FindMarketsAction
     * dereference it without a null check.
     */
    public AddressBinding binding;
    /**
     * Cleared in onActivityResult just before it is tested there, so that test always passes when
     * it is reached.
     */
    public boolean crmFlowShown;

    public AddressActivity() {
        this.updateRequestCode = 100;
        this.minimumAge = 15;
    }

    /**
     * Static helper that picks the products screen from the configured brand id: 349 opens
     * ProductsActivityV2 and any other id opens ProductsActivity. The caller is not finished, so
     * it stays on the back stack. requireNonNull throws if the app config has not been loaded.
     */
    public static final void startProductsActivity(AddressActivity activity) {
        AppConfig config = AppConfigHolder.accessor.get().config;
        Objects.requireNonNull(config);
        Class<?> productsClass = config.brandId == 349 ? ProductsActivityV2.class : ProductsActivity.class;
        activity.startActivity(new Intent(activity, productsClass));
    }

    /**
     * Shows the shared loading dialog and asks MarketApi for markets near the given digits-only
     * CEP for the configured brand. The Function2 callback receives (markets, error) and decides
     * what comes next. Both callers in this class pass null for deliveryType.
     */
    public final void loadMarkets(String cep, Integer deliveryType) {
        ActiveDialogHolder.showLoading(this);
        AppConfig config = AppConfigHolder.accessor.get().config;
        Objects.requireNonNull(config);

        Function2 callback = new Function2() {

            @Override
            public Object invoke(Object o, Object o1) {
                List markets = (List) o;
                String error = (String) o1;
                // The loading dialog is dismissed first, so whichever branch follows leaves no
                // spinner behind.
                if ((ActiveDialogHolder.dialog != null) &&
                        (ActiveDialogHolder.dialog.isShowing()) &&
                        (ActiveDialogHolder.dialog != null))
                    ActiveDialogHolder.dialog.dismiss();

                AddressActivity activity = AddressActivity.this;
                // A non-null error wins over any markets that came back with it and only shows the
                // connection-problem toast.
                if (error != null) {
                    // ToastHolder keeps a single shared toast. The previous one is cancelled
                    // before it is replaced, so messages do not queue up on screen.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(activity, activity.getString(R.string.problemasInternet), 1);
                    Log.d("A", activity.getString(R.string.problemasInternet));
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else if (markets != null && !markets.isEmpty()) {
                    // A single market skips the chooser. selectMarket stores it and goes straight
                    // on to requesting delivery methods.
                    if (markets.size() == 1) {
                        activity.selectMarket((Market) ListUtils.first(markets));
                    } else {
                        if ((ActiveDialogHolder.dialog != null) &&
                                (ActiveDialogHolder.dialog.isShowing()) &&
                                (ActiveDialogHolder.dialog != null))
                            ActiveDialogHolder.dialog.dismiss();

                        String hintDialogTitle = "Selecione um mercado para fazer seu pedido:";
                        List<Market> marketList = markets;
                        String itemKey1 = "name";
                        String itemKey2 = "address";

                        // Builds one map per market with the keys "id", "name" and "address". The
                        // adapter below shows only name (R.id.title) and address (R.id.subtitle).
                        // A market without a drive-thru address gets a null subtitle. For example,
                        // two markets produce two maps and two rows in the same order as
                        // marketList.
                        ArrayList marketMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(marketList, 10));
                        for (Market it : marketList) {
                            Pair[] entries = new Pair[3];
                            entries[0] = new Pair("id", it.getId());
                            entries[1] = new Pair("name", it.getName());
                            Address drivethruAddress = it.getDrivethruAddress();
                            entries[2] = new Pair("address", drivethruAddress != null ?
                                    drivethruAddress.scheduleFormattedAddress() : null);
                            marketMaps.add(MapsKt.mapOf(entries));
                        }

                        SimpleAdapter arrayAdapter = new SimpleAdapter(activity,
                                marketMaps,
                                R.layout.custom_hint_spinner_item_layout,
                                new String[]{itemKey1, itemKey2},
                                new int[]{R.id.title, R.id.subtitle});

                        // The adapter only decides how rows look. The Market list itself and
                        // MarketSelectedCallback are passed separately to DialogHelper.
                        DialogHelper.showAdapterDialog(activity,
                                hintDialogTitle, marketList, new MarketSelectedCallback(activity),
                                arrayAdapter);
                    }
                } else {
                    if ((ActiveDialogHolder.dialog != null) &&
                            (ActiveDialogHolder.dialog.isShowing()) &&
                            (ActiveDialogHolder.dialog != null))
                        ActiveDialogHolder.dialog.dismiss();

                    // A null or empty market list ends here. If ClientAddresss already holds
                    // neighborhoods, the user picks one through NeighborhoodSelectCallback.
                    // Otherwise the R.string.mercadoLinkIndisponivel message is logged and
                    // toasted.
                    if (!ClientAddresss.Companion.getInstance().getNeighborhoods().isEmpty()) {
                        List<Neighborhood> neighborhoods = ClientAddresss.Companion.getInstance()
                                .getNeighborhoods();
                        DialogHelper.showSingleChoiceDialog(activity,
                                activity.getString(R.string.bairros),
                                neighborhoods,
                                new NeighborhoodSelectCallback(activity));
                    } else {
                        String string = activity.getApplicationContext()
                                .getString(R.string.mercadoLinkIndisponivel);
                        Log.d("A", String.valueOf(string));
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(activity, string, 1);
                        ToastHolder.toast = toast;
                        if (toast != null)
                            toast.show();
                    }
                }

                return Unit.INSTANCE;
            }
        };

        // The request is asynchronous, and the callback above runs when it completes. The loading
        // dialog shown at the start stays up until then.
        ServiceLocator.INSTANCE.getMarketApi().fetchNearbyMarkets(deliveryType, config.brandId, cep, callback);
    }

    /**
     * Keeps only the methods whose allowed person type equals the requested one or is ALL_TYPES.
     * For example, with PHYSICAL requested and methods [PHYSICAL, JURIDICAL, ALL_TYPES], the first
     * and third are kept. With ALL_TYPES requested, only ALL_TYPES methods survive, which matches
     * the case in which requestDeliveryValue passes ALL_TYPES: no method is restricted.
     */
    public final void showDeliveryMethods(List<DeliveryMethod> deliveryMethods,
                                          AllowedPersonType allowedPersonType) {
        ArrayList<DeliveryMethod> filtered = new ArrayList<>();
        for (DeliveryMethod it : deliveryMethods) {
            if (it.getAllowedPersonType() == allowedPersonType ||
                    it.getAllowedPersonType() == AllowedPersonType.ALL_TYPES)
                filtered.add(it);
        }

        // With nothing left, the message names the person type in Portuguese. The default label
        // covers ALL_TYPES and any other value.
        if (filtered.isEmpty()) {
            String allowedPersonTypeName;

            switch (allowedPersonType) {
                case PHYSICAL:
                    allowedPersonTypeName = "Física";
                    break;
                case JURIDICAL:
                    allowedPersonTypeName = "Jurídica";
                    break;
                default:
                    allowedPersonTypeName = "Física/Jurídica";
                    break;
            }

            String message = getString(R.string.no_delivery_method_mesage, allowedPersonTypeName);

            // No dialog is built while the activity is finishing. The try only wraps
            // ActiveDialogHolder.showError, so a failure there is logged and does not stop the
            // method.
            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Atenção");
                builder.setMessage(message);
                DialogUtils.showWithButton(null, 3, builder, R.string.ok);

                try {
                    ActiveDialogHolder.showError(this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returns without showing the sheet and without touching the delivery method on
            // CurrentOrder.
            return;
        }

        DeliveryMethodsDialog fragment = new DeliveryMethodsDialog();
        fragment.setDeliveryMethods(filtered);

        // Use the cached market, restoring it from storage when nothing is cached yet
        Market market = BrandMarketCache.market;
        if (market == null) {
            try {
                PrefsStore prefs = CoreApplication.serviceLocator.getDatabase();
                // Skips parsing when the stored string is empty. onCreate stores Gson's JSON
                // literal null, which is not empty and parses back to a null market. A parse
                // failure clears both the cache and the local value, so the sheet gets a null
                // market.
                if (prefs.readString("CURRENT_MARKET_V20").length() != 0) {
                    String json = prefs.readString("CURRENT_MARKET_V20");
                    market = BrandMarketCache.market = new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception e) {
                BrandMarketCache.market = null;
                market = null;
            }
        }
        fragment.setMarket(market);

        // On a pick: store the method on CurrentOrder, track it, close the sheet, then either ask
        // for street and number (methods needing a full address) or open the products screen.
        fragment.setOnMethodSelected(new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                DeliveryMethod method = (DeliveryMethod) o;
                BottomSheetDialogFragment sheet = (DeliveryMethodsDialog) o1;
                CurrentOrder.Companion.getInstance().setDeliveryMethod(method);
                AnalyticsTracker.trackEvent(method.getDisplayName(), "delivery_method");
                sheet.dismiss();
                AddressActivity activity = AddressActivity.this;
                if (method.getNeedsFullAdress()) {
                    activity.showAddressDialog();
                } else {
                    AddressActivity.startProductsActivity(activity);
                }
                return Unit.INSTANCE;
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = fragment.getTag();

        // Showing a DialogFragment after the state has been saved would throw
        // IllegalStateException. In that case the sheet is not shown at all. The tag is read from
        // a fragment that has not been added yet, so it is null.
        if (!fragmentManager.isStateSaved()) {
            fragment.show(fragmentManager, tag);
        }
    }

    /**
     * Runs onAllowed only if the stored customer does not fail the age test. Blocking needs an id,
     * a birth date and an age under 15. For example, age 14 is blocked with a dialog that quotes
     * the age, age 15 passes, and a customer with no id passes. When the activity is finishing, a
     * blocked customer sees nothing and onAllowed is not run.
     */
    public final void checkAgeRestriction(Function0<Unit> onAllowed) {
        Customer customer = Customer.Companion.loadFromStorage();

        if (customer.getId() != null && customer.getBirthDate() != null && customer.getAge() < 15) {
            String message = "O uso do app é permitido apenas para usuários maiores de 15 anos.De acordo com o seu cadastro, você possui "
                    + customer.getAge()
                    + " e não está permitido a usar o aplicativo.Se você acredita que isso é um erro no seu cadastro, corrija os dados do seu perfil e tente novamente.";

            if (!isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Atenção!");
                builder.setMessage(message);
                DialogUtils.showWithButton(null, 3, builder, R.string.ok);

                try {
                    ActiveDialogHolder.showError(this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Called synchronously on the calling thread, before checkAgeRestriction returns.
            onAllowed.invoke();
        }
    }

    /**
     * Makes the market current in memory and in storage, then always asks for DELIVERY methods. A
     * null market is stored as well, and the time zone is then left unchanged. Any storage or
     * time-zone exception is swallowed, so the request still goes out.
     */
    public final void selectMarket(Market market) {
        BrandMarketCache.market = market;

        try {
            CoreApplication.serviceLocator.getDatabase()
                    .writeString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(market));

            if (market != null) {
                String timezoneName = market.getTimeZone();
                if (timezoneName != null) {
                    // Changes the default time zone for the whole process, not just this screen.
                    // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
                    TimeZone.setDefault(TimeZone.getTimeZone(timezoneName));
                }
            }
        } catch (Exception std) {}

        requestDeliveryValue(DeliveryType.DELIVERY);
    }

    /**
     * Builds a two-field street and number dialog in a vertical LinearLayout. The positive button
     * hands both fields and this activity to DialogActionClickListener. AddressDismissListener
     * runs whenever the dialog is dismissed, whether by the button or otherwise.
     */
    public final void showAddressDialog() {
        AddressActivity context = this;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);

        EditText extraText = new EditText(context);
        extraText.setHint(getString(R.string.street));

        TextView extraText2 = new EditText(context);
        extraText2.setHint(getString(R.string.number));
        extraText2.setInputType(2);

        String title2 = "Informações adicionais";
        builder.setTitle(title2);
        String message2 = "Digite os dados do seu endereço";
        builder.setMessage(message2);
        builder.setOnDismissListener(new AddressDismissListener(context));

        LinearLayout dlglayout = new LinearLayout(context);

        dlglayout.setOrientation(LinearLayout.VERTICAL);

        String street = ClientAddresss.Companion.getInstance().getStreet();

        // Prefill the street when it is already known
        if (street != null && street.length() > 0) {
            extraText.setText(ClientAddresss.Companion.getInstance().getStreet());

            // The street field is locked only when a known street was prefilled and ClientAddresss
            // says it may not be edited. With no known street, it stays empty and editable.
            extraText.setEnabled(ClientAddresss.Companion.getInstance().getCanEditStreet());
        }

        dlglayout.addView(extraText);
        dlglayout.addView(extraText2);

        String okTitle = "Continuar";

        builder.setPositiveButton(okTitle, new DialogActionClickListener(extraText, extraText2, context, 0));

        AlertDialog dialog = builder.create();
        // 8 dp is turned into pixels for the current screen density and used as spacing on all
        // four sides of the custom view.
        int horizontalPadding = DisplayUtils.dpToPx(context, 8);

        dialog.setView(dlglayout, horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding);

        dialog.show();
    }

    /**
     * The two request-code checks below are independent ifs, so each one only reacts to its own
     * request code.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 123 with a result other than -1 relaunches this activity with the "logout"
        // extra. onCreate finishes any instance started with that extra.
        if (requestCode == 123 && resultCode != -1) {
            Intent restartIntent = new Intent(getApplicationContext(), AddressActivity.class);

            restartIntent.setFlags(67108864);

            restartIntent.putExtra("logout", true);

            this.startActivity(restartIntent);
        }

        // The update flow did not finish. The activity records the cancellation, may move on to
        // the CRM screen, and toasts "Atualização cancelada".
        if (requestCode == this.updateRequestCode && resultCode != -1) {
            this.crmFlowShown = false;
            this.updateCancelled = true;

            PrefsStore db = CoreApplication.serviceLocator.getDatabase();

            // openCRMScreen writes DID_PERFORM_FIRST_MARKET_INFO_REQUEST as true, so this
            // automatic jump to CRM only happens until the first time that screen is opened.
            if (!db.readBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST") && BrandMarketCache.hasCrm()) {
                CRMModule crmModule = BrandMarketCache.getCrmModule();

                if (crmModule != null && crmModule.getShouldStartWithCRMScreen() && !this.crmFlowShown) {
                    this.openCRMScreen();
                }
            }
            Log.d("A", "Atualização cancelada");

            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this, "Atualização cancelada", 1);
            ToastHolder.toast = toast;
            if (toast != null)
                toast.show();
        }
    }

    /**
     * Binds the views by hand. Before each lookup viewId is set to that view, so a missing view
     * falls through to the throw at the end with its own ID. For example, if the layout has no
     * toolbar, the exception names R.id.toolbar. toolbar and toolbarLayout must exist but are not
     * kept in the binding.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.address_activity, null, false);

        int viewId = R.id.bottomTabMenu;
        TabLayout bottomTabMenu = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.bottomTabMenu);
        if (bottomTabMenu != null) {
            viewId = R.id.buttonsLinearLayout;
            LinearLayout buttonsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonsLinearLayout);
            if (buttonsLinearLayout != null) {
                viewId = R.id.cepEditTextContainer;
                FrameLayout cepEditTextContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cepEditTextContainer);
                if (cepEditTextContainer != null) {
                    viewId = R.id.drivethruSelect;
                    Button drivethruSelect = (Button) ViewBindings.findChildViewById(rootView, R.id.drivethruSelect);
                    if (drivethruSelect != null) {
                        viewId = R.id.editTextCEP;
                        EditText editTextCEP = (EditText) ViewBindings.findChildViewById(rootView, R.id.editTextCEP);
                        if (editTextCEP != null) {
                            viewId = R.id.findMarketsButton;
                            Button findMarketsButton = (Button) ViewBindings.findChildViewById(rootView, R.id.findMarketsButton);
                            if (findMarketsButton != null) {
                                viewId = R.id.loadingTabBar;
                                ProgressBar loadingTabBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingTabBar);
                                if (loadingTabBar != null) {
                                    viewId = R.id.logoImageView;
                                    ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logoImageView);
                                    if (logoImageView != null) {
                                        // The layout's root must be a RelativeLayout, or this cast
                                        // throws ClassCastException.
                                        RelativeLayout rootView2 = (RelativeLayout) rootView;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
                                            if (toolbarLayout != null) {
                                                this.binding = new AddressBinding(bottomTabMenu, buttonsLinearLayout, cepEditTextContainer, drivethruSelect, editTextCEP, findMarketsButton, loadingTabBar, logoImageView, rootView2);
                                                this.setContentView(rootView2);

                                                AppUpdateManager component;
                                                synchronized (AppUpdateManagerFactory.class) {
                                                        Context appContext = getApplicationContext();
                                                    // Prefers the application context so the update
                                                    // manager does not hold on to this activity. It
                                                    // falls back to this activity only if the
                                                    // application context is null.
                                                    component = AppUpdateManagerFactory.create(appContext == null ? this : appContext);
                                                }
                                                AppUpdateManager manager = component;
                                                this.appUpdateManager = manager;

                                                // The listener is kept in a field so onStop can
                                                // unregister the same instance.
                                                AppUpdateInstallListener installListener = this.updateStateListener = new AppUpdateInstallListener(this);

                                                if (manager != null) {
                                                    manager.registerListener(installListener);
                                                }

                                                // A second launch that only reorders the task to the
                                                // front closes this new copy instead of repeating
                                                // the setup below.
                                                if (launched && getIntent() != null
                                                        && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
                                                    this.finish();
                                                    return;
                                                }

                                                launched = true;

                                                Context applicationContext = getApplicationContext();
                                                applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0);

                                                // An instance started with the "logout" extra closes
                                                // right away, after launched is already true.
                                                if (this.getIntent().getBooleanExtra("logout", false)) {
                                                    this.finish();
                                                    return;
                                                }

                                                // Starts with the CEP entry, the find button and the
                                                // drive-thru button hidden and the tab bar gone.
                                                // FindMarketsAction checks the CEP container's
                                                // visibility to choose between the typed CEP and the
                                                // one already stored.
                                                this.binding.findMarketsButton.setEnabled(false);
                                                this.binding.findMarketsButton.setVisibility(View.INVISIBLE);
                                                this.binding.cepEditTextContainer.setVisibility(View.INVISIBLE);
                                                this.binding.drivethruSelect.setVisibility(View.INVISIBLE);
                                                this.binding.bottomTabMenu.setVisibility(View.GONE);
                                                // The typed CEP takes the form "12345-678" that
                                                // FindMarketsAction checks, as in the address dialog.
                                                this.binding.editTextCEP.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", CollectionsKt.emptyList(), 1, this.binding.editTextCEP));

                                                MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
                                                AppConfig config = AppConfigHolder.accessor.get().config;
                                                Objects.requireNonNull(config);
                                                BrandLoadCallback callback = new BrandLoadCallback(this);

                                                // Asynchronous. BrandLoadCallback receives the brand
                                                // for the configured brand id.
                                                marketApi.fetchBrand(config.brandId, callback);
                                                // The brand's notices of this screen, as the home
                                                // screen loads its own.
                                                NoticesLoader.loadNotices(2, this);

                                                // Each creation forgets the previous market in
                                                // memory and in storage and clears the order's
                                                // delivery method, so every pass through this screen
                                                // starts a fresh selection.
                                                BrandMarketCache.market = null;

                                                try {
                                                    CoreApplication.serviceLocator.getDatabase()
                                                            .writeString("CURRENT_MARKET_V20",
                                                                    new GsonBuilder().create().toJson((Market) null));
                                                } catch (Exception std) {
                                                }

                                                CurrentOrder.Companion.getInstance().setDeliveryMethod(null);

                                                // Update info is requested only while no cancelled
                                                // update has been recorded. Its result is delivered
                                                // on the main thread to AddressRouteCallback through
                                                // OnSuccessDispatcher.
                                                if (!this.updateCancelled) {
                                                    AppUpdateManager updateManager = this.appUpdateManager;
                                                    if (updateManager != null) {
                                                        Task<AppUpdateInfo> updateTask = updateManager.getAppUpdateInfo();
                                                        if (updateTask != null) {
                                                            AddressRouteCallback routeCallback = new AddressRouteCallback(this);
                                                            OnSuccessDispatcher dispatcher = new OnSuccessDispatcher(routeCallback, 15);
                                                            Executor executor = TaskExecutors.MAIN_THREAD;
                                                            updateTask.addOnSuccessListener(executor, dispatcher);
                                                        }
                                                    }
                                                }

                                                BrandCustomer brandCustomer = Customer.Companion.loadFromStorage()
                                                        .getBrandCustomer();

                                                // The notification central dialog is shown only for
                                                // a stored brand customer who has not yet seen that
                                                // warning.
                                                if (brandCustomer != null
                                                        && !brandCustomer.getNotificationCentralWarningSeen()) {
                                                    new NotificationCentralDialog(this).show();
                                                }

                                                return;
                                            }
                                            viewId = R.id.toolbarLayout;
                                        } else {
                                            viewId = R.id.toolbar;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName gives the full
        // "package:type/name" form of the missing ID for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Asks for update info again on every resume, this time handled by AppUpdateInfoHandler. When
     * the bottom tab bar has tabs, it also picks which tab to select.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            Task<AppUpdateInfo> updateTask = manager.getAppUpdateInfo();
            if (updateTask != null) {
                AppUpdateInfoHandler handler = new AppUpdateInfoHandler(this);
                OnSuccessRelay relay = new OnSuccessRelay(handler, 13);
                Executor executor = TaskExecutors.MAIN_THREAD;
                updateTask.addOnSuccessListener(executor, relay);
            }
        }

        if (this.binding.bottomTabMenu.getTabCount() > 0) {
            BrandCRM crm = BrandMarketCache.getBrandCrm();
            Brand brand = BrandMarketCache.getBrand();

            int targetTabIndex;
            // Tab 1 is chosen when the brand has a CRM module, else tab 0. A BrandCRM, when
            // present, overrides that: hidden brand offers choose 0, otherwise 1. For example, a
            // brand with a CRM module whose BrandCRM hides offers ends on tab 0.
            if ((brand != null ? brand.getCrmModule() : null) != null) {
                targetTabIndex = 1;
            } else {
                targetTabIndex = 0;
            }

            if (crm != null) {
                targetTabIndex = !crm.getHideBrandOffersScreen() ? 1 : 0;
            }

            Context brandOffersTabIconPosition = this.getApplicationContext();
            TabLayout tabMenu = this.binding.bottomTabMenu;

            // TabMenuHelper is told the target index before the tab itself is selected.
            TabMenuHelper.selectTab(brandOffersTabIconPosition, targetTabIndex, tabMenu);

            TabLayout.Tab tab = this.binding.bottomTabMenu.getTabAt(targetTabIndex);
            if (tab != null) {
                tab.select();
            }
        }
        // The "tela_cep" screen event is tracked on every resume, not only the first.
        AnalyticsTracker.trackScreen(this, "tela_cep");
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            // Pairs with the registration in onCreate, using the same listener instance.
            manager.unregisterListener(this.updateStateListener);
        }
    }

    /**
     * Click handler that runs FindMarketsAction only after the age check passes.
     */
    public final void findMarkets(View view) {
        checkAgeRestriction(new AddressActivity.FindMarketsAction());
    }

    /**
     * Chooses the CEP for loadMarkets. A visible CEP field means the typed value is used and
     * stored, and a hidden one means the CEP already on ClientAddresss is reused.
     */
    class FindMarketsAction implements Function0<Unit> {
        @Override
        public Unit invoke() {
            AddressActivity activity = AddressActivity.this;
            String cep;
            if (activity.binding.cepEditTextContainer.getVisibility() == View.VISIBLE) {
                // Clears the chosen neighborhood before a new CEP search.
                ClientAddresss.Companion.getInstance().setNeighborhood("");
                String typedCep = activity.binding.editTextCEP.getText().toString();

                // Only the length is checked. For example, "12345-67" has 8 characters and gets
                // the "CEP Inválido" toast, while "12345-678" passes.
                if (typedCep.length() < 9) {
                    Context applicationContext = activity.getApplicationContext();
                    Log.d("A", "CEP Inválido");

                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(applicationContext, "CEP Inválido", 0);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    // The CEP is stored as typed, with its dash. loadMarkets gets it through
                    // CepFormatter.digitsOnly, for example "12345678".
                    ClientAddresss.Companion.getInstance().setCep(typedCep);

                    AnalyticsTracker.trackEvent(typedCep, "cep");

                    cep = ClientAddresss.Companion.getInstance().getCep();
                    activity.loadMarkets(cep != null ? CepFormatter.digitsOnly(cep) : null, null);
                }
            } else {
                cep = ClientAddresss.Companion.getInstance().getCep();
                // With the field hidden, no validation happens. A null stored CEP is passed on as
                // null.
                activity.loadMarkets(cep != null ? CepFormatter.digitsOnly(cep) : null, null);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCustomerLoaded(Customer customer) {
        this.startActivity(null);
    }

    /**
     * For DELIVERY it sends the stored CEP and neighborhood id. For any other type both are null.
     * A cached brand is required, since requireNonNull throws otherwise, and "0" stands in as the
     * market id when there is no cached market or it has no id.
     */
    public final void requestDeliveryValue(DeliveryType deliveryType) {
        DeliveryType delivery = DeliveryType.DELIVERY;
        String cep = deliveryType == delivery ? ClientAddresss.Companion.getInstance().getCep() : null;
        Integer neighborhoodId = deliveryType == delivery
                ? Integer.valueOf(ClientAddresss.Companion.getInstance().getNeighborhoodId()) : null;

        Brand brand = BrandMarketCache.getBrand();
        Objects.requireNonNull(brand);

        ActiveDialogHolder.showLoading(this);

        MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
        Market market = BrandMarketCache.getMarket();
        String marketId;
        if (market == null || (marketId = market.getId()) == null) {
            marketId = "0";
        }

        Function2 callback = new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                List methods = (List) o;
                String error = (String) o1;
                if ((ActiveDialogHolder.dialog != null) &&
                        (ActiveDialogHolder.dialog.isShowing()) &&
                        (ActiveDialogHolder.dialog != null))
                    ActiveDialogHolder.dialog.dismiss();

                AddressActivity activity = AddressActivity.this;
                // An error, a null list and an empty list all end in the same "Ocorreram erros"
                // toast.
                if (error == null && methods != null && !methods.isEmpty()) {
                    // Any method limited to one person type requires asking the customer first
                    boolean restrictedByPersonType = false;
                    for (Object item : methods) {
                        if (((DeliveryMethod) item).getAllowedPersonType() != AllowedPersonType.ALL_TYPES) {
                            restrictedByPersonType = true;
                            break;
                        }
                    }

                    // Restricted methods turn off permitAnyPersonType and ask for juridical or
                    // physical person. Each selector gets the full, unfiltered method list.
                    if (restrictedByPersonType) {
                        CurrentOrder.Companion.getInstance().setPermitAnyPersonType(false);
                        DialogHelper.showChoiceDialog(activity,
                                activity.getString(R.string.person_type_ask_message),
                                null, activity.getString(R.string.juridical_person),
                                activity.getString(R.string.physical_person),
                                new JuridicalDeliverySelector(activity, methods),
                                new PhysicalDeliverySelector(activity, methods));
                    } else if (methods.size() == 1 && brand.getShouldSkipDeliveryMethodsModal()) {
                        CurrentOrder.Companion.getInstance().setPermitAnyPersonType(true);
                        DeliveryMethod method = (DeliveryMethod) ListUtils.first(methods);
                        CurrentOrder.Companion.getInstance().setDeliveryMethod(method);
                        if (method.getNeedsFullAdress()) {
                            activity.showAddressDialog();
                        } else {
                            AddressActivity.startProductsActivity(activity);
                        }
                    } else {
                        CurrentOrder.Companion.getInstance().setPermitAnyPersonType(true);
                        // No method is restricted here, so the ALL_TYPES filter in
                        // showDeliveryMethods keeps every method.
                        activity.showDeliveryMethods(methods, AllowedPersonType.ALL_TYPES);
                    }
                } else {
                    Log.d("A", "Ocorreram erros ao consultar o valor da entrega.");
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "Ocorreram erros ao consultar o valor da entrega.", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            }
        };

        marketApi.fetchDeliveryMethods(marketId, deliveryType,
                neighborhoodId, cep, callback);
    }

    /**
     * Picks a CRM destination. With a BrandCRM, the web login is opened unless offers are hidden,
     * in which case it returns having done nothing. Without one, the CRM login opens when
     * IS_CRM_LOGGED is false, and the cached offers activity opens otherwise.
     */
    public final void openCRMScreen() {
        PrefsStore prefs = CoreApplication.serviceLocator.getDatabase();

        BrandCRM crm = BrandMarketCache.getBrandCrm();

        Intent intent;

        if (crm != null) {
            if (crm.getHideBrandOffersScreen()) {
                return;
            }
            intent = new Intent(this, MercaCRMLoginWebViewActivity.class);
        } else if (!prefs.readBoolean("IS_CRM_LOGGED")) {
            intent = new Intent(this, LoginCRMActivity.class);
        } else {
            Class offersActivityClass = BrandMarketCache.getOffersActivityClass();
            intent = new Intent(this, offersActivityClass);
        }

        // Written only when a screen is actually opened, which turns off the automatic CRM jump in
        // onActivityResult.
        prefs.writeBoolean("DID_PERFORM_FIRST_MARKET_INFO_REQUEST", Boolean.TRUE);

        intent.setFlags(268435456);

        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.startActivity(intent);
        // This activity finishes after starting the CRM screen, so it is not left behind it on the
        // back stack.
        this.finish();
    }

    /**
     * Click handler that runs DrivethruAction only after the age check passes.
     */
    public final void onDrivethruLocationButtonClick(View view) {
        checkAgeRestriction(new AddressActivity.DrivethruAction());
    }

    /**
     * Shows the loading dialog and fetches the simplified market list for the configured brand,
     * with no CEP. PickupMarketsHandler receives the result.
     */
    class DrivethruAction implements Function0<Unit> {
        @Override
        public Unit invoke() {
            AddressActivity activity = AddressActivity.this;
            AppConfig config = AppConfigHolder.accessor.get().config;
            Objects.requireNonNull(config);
            ActiveDialogHolder.showLoading(activity);

            MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            PickupMarketsHandler callback = new PickupMarketsHandler(activity);
            marketApi.fetchSimplifiedMarkets(config.brandId, callback);
            return Unit.INSTANCE;
        }
    }

    /** Read and discarded by the Firebase deferred callback dispatcher. */
    public static final boolean isActive = false;
}
