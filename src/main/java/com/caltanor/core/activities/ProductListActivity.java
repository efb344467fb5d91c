/*
 * Shows the signed-in customer's shopping lists for the current market in a vertical list and
 * fetches them again whenever the screen resumes or a customer is loaded. loadProductLists
 * resolves the customer id and a market id and shows a loading dialog. When the reply comes, it
 * either refills the productLists object the adapter also holds or shows the error in a toast. Row
 * taps open ProductListDetailActivity with the chosen list, and the delete action asks for
 * confirmation before handing the list to MultiActionClickListener. A VIEW intent with data, at
 * creation or arriving later, is sent on to SplashActivity.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import dialogs.DialogKt;

import a6.ToastHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.StringFormatter;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import app.crm.AnalyticsTracker;

import ui.binding.ProductListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Lambda;
import app.callbacks.MultiActionClickListener;

import ud.BaseActivity2;

import app.ui.adapter.ProductListAdapter;

import wd.ServiceLocator;
import com.google.gson.GsonBuilder;

public final class ProductListActivity extends BaseActivity2 {

    /**
     * Set only in onCreate, after all required views have been found.
     */
    public ProductListBinding binding;
    /**
     * Created once and shared by reference with the adapter, so refreshes change it in place and
     * never replace it.
     */
    public final ArrayList<ProductList> productLists;

    public static final int CUSTOM_ERROR_DIALOG = 0;

    public ProductListActivity() {
        CoreApplication.Companion.getPrefsStore();
        productLists = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        View view = getLayoutInflater().inflate(R.layout.product_list_activity, null, false);
        // missingId always names the view about to be looked up, so the exception below reports
        // the first one that is absent.
        int missingId = R.id.backButton;
        // The back button, toolbar and toolbarLayout are only checked for presence, while the
        // binding keeps the root, recycler view and title.
        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.backButton) != null) {
            missingId = R.id.productListsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.productListsRecyclerView);
            if (recyclerView != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (titleTextView != null) {
                    missingId = R.id.toolbar;
                    if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                        missingId = R.id.toolbarLayout;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbarLayout) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ProductListBinding(root, recyclerView, titleTextView, 1);
                            setContentView(root);

                            binding.recyclerView.setLayoutManager(
                                    new LinearLayoutManager(ProductListActivity.this, 1, false)
                            );

                            // Both actions are inner classes bound to this activity, so they can
                            // reach showDeleteListAlert and startActivity on it.
                            ProductListAdapter adapter = new ProductListAdapter(productLists, new DeleteListAction(), new OpenListDetailAction());
                            binding.recyclerView.setAdapter(adapter);

                            Intent intent = getIntent();
                            Context applicationContext = getApplicationContext();
                            String action = intent.getAction();
                            Uri data = intent.getData();
                            // Only a VIEW intent carrying a URI is sent on to SplashActivity, and
                            // a normal launch skips this. The lists themselves load in onResume,
                            // not here.
                            if ("android.intent.action.VIEW".equals(action) && data != null) {
                                androidx.activity.result.d.r(applicationContext, SplashActivity.class, 268468224);
                            }
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadProductLists () {
        // A null id means there is no customer, and that case goes to handleMissingCustomer
        // instead of the API.
        Integer customerId = StringFormatter.getCustomerId(Customer.Companion);

        if (customerId != null) {
            // Use the cached market, falling back to the one saved in preferences
            Market market = BrandMarketCache.market;
            // BrandMarketCache.market is static, so a market parsed here is reused by later calls
            // and by anything else reading the cache.
            if (market == null) {
                try {
                    PrefsStore prefsStore = CoreApplication.Companion.getPrefsStore();
                    // A stored value of length zero is skipped, which leaves market null.
                    if (prefsStore.getString("CURRENT_MARKET_V20").length() != 0) {
                        String json = prefsStore.getString("CURRENT_MARKET_V20");
                        market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                        BrandMarketCache.market = market;
                    }
                } catch (Exception e) {
                    // Only the parse can throw before market is assigned, so market is still null
                    // here and the request goes out without a market.
                    BrandMarketCache.market = null;
                }
            }

            String marketId = market != null ? market.getId() : null;
            // With no market, or a market without an id, the request is sent with an empty market
            // id.
            if (marketId == null) {
                marketId = "";
            }

            // Shown before the request, and the callback dismisses whatever dialog
            // DialogKt.activeDialog holds at that moment.
            DialogKt.showLoading(this);

            final class ProductListsCallback extends Lambda implements Function2 {
                ProductListsCallback() {
                    super(2);
                }

                @Override
                public final Object invoke (Object lists, Object error) {
                    List receivedLists = (List) lists;
                    String errorText = (String) error;
                    Dialog dialog = DialogKt.activeDialog;
                    // The dialog is checked for showing first, so one that is already closed is
                    // not dismissed again.
                    if (dialog != null && dialog.isShowing()) {
                        Dialog activeDialog = DialogKt.activeDialog;
                        if (activeDialog != null) {
                            activeDialog.dismiss();
                        }
                    }

                    ProductListActivity activity = ProductListActivity.this;
                    // A null error means success: the received lists replace the old contents in
                    // place, and the adapter is told the whole set changed.
                    if (errorText == null) {
                        activity.productLists.clear();
                        activity.productLists.addAll( (Collection<? extends ProductList>) receivedLists );
                        RecyclerView.Adapter adapter = activity.binding.recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        String errorMessage = "Ocorreram erros ao recuperar sua lista (" + errorText + ")";

                        Log.d("A", String.valueOf(errorMessage));
                        // Any toast from an earlier call is cancelled first, so repeated failures
                        // show one message instead of a queue.
                        Toast currentToast = ToastHolder.currentToast;
                        if (currentToast != null) {
                            currentToast.cancel();
                        }

                        ToastHolder.currentToast = null;
                        Toast toast = Toast.makeText(activity, errorMessage, 1);
                        ToastHolder.currentToast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            // The callback receives (lists, error), and each branch reads only the argument it
            // needs.
            ServiceLocator.Companion.getApi().fetchProductLists(customerId, marketId, new ProductListsCallback());
        } else {
            handleMissingCustomer();
        }
    }

    private void showDeleteListAlert (ProductList productList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.deletarLista);
        builder.setMessage(getResources().getString(R.string.desejaDeletarLista, productList.getName()));
        // Sim passes the list and this activity to MultiActionClickListener, while Não has no
        // action.
        builder.setPositiveButton(R.string.yes, new MultiActionClickListener(3, productList, this));
        builder.setNegativeButton(R.string.no, null);
        builder.create().show();

        try {
            DialogKt.showMessage(getApplicationContext(), getResources().getString(R.string.desejaDeletarLista, productList.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCustomerLoaded(Customer customer) {
        // A newly loaded customer triggers a fresh fetch, the same as onResume.
        loadProductLists();
    }

    public final void backButton (View view) {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume fetches again, so the list is refreshed after coming back from another
        // screen.
        loadProductLists();

        AnalyticsTracker.trackScreen(this, "tela_listas_de_compra");
    }

    @Override
    public final void onNewIntent (Intent intent) {
        // Handles VIEW intents delivered to an instance that is already running, since those do
        // not pass through onCreate.
        super.onNewIntent(intent);
        Intent newIntent = intent;
        Context applicationContext = getApplicationContext();
        String action = newIntent.getAction();
        Uri data = newIntent.getData();
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            androidx.activity.result.d.r(applicationContext, SplashActivity.class, 268468224);
        }
    }

    /**
     * The open action for each row sends the chosen ProductList under the "list" extra, so the
     * detail screen must read it by that key.
     */
    final class OpenListDetailAction extends Lambda implements Function1 {
        OpenListDetailAction() {
            super(1);
        }

        @Override
        public final Object invoke (Object value) {
            ProductList it = (ProductList) value;
            Context context = ProductListActivity.this;
            Intent i = new Intent(context, ProductListDetailActivity.class);
            i.putExtra("list", it);
            context.startActivity(i);
            return Unit.INSTANCE;
        }
    }

    /**
     * The delete action for each row only opens the confirmation, and nothing is removed until Sim
     * is chosen.
     */
    final class DeleteListAction extends Lambda implements Function1 {
        DeleteListAction() {
            super(1);
        }

        @Override
        public final Object invoke (Object value) {
            ProductList it = (ProductList) value;

            showDeleteListAlert(it);

            return Unit.INSTANCE;
        }
    }
}
