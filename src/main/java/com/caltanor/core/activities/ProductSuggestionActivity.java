/*
 * Lets the user type a product suggestion and send it to the remote API together with the stored
 * push user id and the current market's id. onCreate builds the view binding and shows an
 * informational message. When a VIEW intent carrying data arrives, at launch or through
 * onNewIntent, it starts SplashActivity instead. sendSuggestion checks the text length, shows a
 * loading dialog and passes a SuggestionSentCallback to the API; that callback closes the dialog,
 * clears the field and shows a toast. The dialog and toast live in the static ActiveDialogHolder
 * and ToastHolder fields, so each new toast replaces the last one.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import dialogs.ActiveDialogHolder;
import toasts.ToastHolder;

import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.crm.AnalyticsTracker;
import app.remote.MarketApi;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Market;

import databinding.CategoriesBinding;

import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Intrinsics;
import ui.BaseActivity;

import services.ServiceLocator;
import com.google.gson.GsonBuilder;
import androidx.viewbinding.ViewBindings;

public final class ProductSuggestionActivity extends BaseActivity {
    /**
     * Stays null until onCreate finishes building it; each method that reads it throws through
     * Intrinsics if it is still null.
     */
    public CategoriesBinding binding;

    // Called once the suggestion was sent: closes the loading dialog, clears the field and confirms
    class SuggestionSentCallback implements Function1 {
        SuggestionSentCallback() {
        }

        /**
         * Casts the argument to String before delegating, so a non-String result would throw
         * ClassCastException; the caller always gets Unit back.
         */
        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public void invoke(String str) {
            // Dismisses the shared dialog only when it exists and is showing, which closes the
            // loading dialog opened in sendSuggestion.
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ActiveDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            CategoriesBinding binding = ProductSuggestionActivity.this.binding;
            if (binding != null) {
                ((EditText) binding.suggestEditText).setText("");
                Log.d("A", "Produto sugerido com sucesso!");
                // Cancels any toast still held from earlier and stores the new one, so only one
                // toast from these holders is on screen at a time.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast makeText = Toast.makeText(ProductSuggestionActivity.this, "Produto sugerido com sucesso!", 0);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.product_suggestion_activity, null, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first missing view. If suggest_edit_text is absent, i is that id and the message
        // includes its resource name.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            i = R.id.suggest_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.suggest_edit_text);
            if (editText != null) {
                i = R.id.suggest_product_button;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.suggest_product_button);
                if (button != null) {
                    i = R.id.title_text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text_view);
                    if (textView != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.toolbarLayout;
                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.toolbarLayout);
                            if (appBarLayout != null) {
                                // Assumes the layout root is a RelativeLayout; the cast throws
                                // ClassCastException otherwise.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                this.binding = new CategoriesBinding(relativeLayout, imageButton, editText, button, textView, toolbar, appBarLayout, 5);
                                setContentView(relativeLayout);
                                // If showing the informational message fails, the trace is printed
                                // and the screen still opens.
                                try {
                                    ActiveDialogHolder.showMessage(getApplicationContext(), getString(R.string.textoSugestaoProduto));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = getIntent();
                                Context applicationContext = getApplicationContext();
                                String action = intent.getAction();
                                Uri data = intent.getData();
                                // Opened from a link: restart the app from the splash screen in a fresh task
                                if ("android.intent.action.VIEW".equals(action) && data != null) {
                                    androidx.activity.result.d.r(applicationContext, SplashActivity.class, 268468224);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen view each time the activity returns to the foreground, not only when it is
        // first created.
        AnalyticsTracker.logScreen(this, "tela_sugestao_produtos");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This reads the new intent passed in, not the intent the activity was started with.
        Intent intent2 = intent;
        Context applicationContext = getApplicationContext();
        String action = intent2.getAction();
        Uri data = intent2.getData();
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            androidx.activity.result.d.r(applicationContext, SplashActivity.class, 268468224);
        }
    }

    /**
     * The text must have at least four characters, so "milk" is sent and "egg" is rejected. Spaces
     * count toward the length.
     */
    public final void sendSuggestion(View view) {
        CategoriesBinding categoriesBinding = this.binding;
        String str = "binding";
        if (categoriesBinding != null) {
            String str2 = "A";
            if (((EditText) categoriesBinding.suggestEditText).getText().length() > 3) {
                // The push user id comes from the database and is passed to the API as it is,
                // without a null or empty check.
                String string = CoreApplication.Companion.getDatabase().getString("PUSH_USER_ID_KEY");
                CategoriesBinding categoriesBinding2 = this.binding;
                if (categoriesBinding2 != null) {
                    String obj = ((EditText) categoriesBinding2.suggestEditText).getText().toString();
                    // The loading dialog opened here is closed only by SuggestionSentCallback.
                    ActiveDialogHolder.showLoading(this);
                    MarketApi marketApi = ServiceLocator.INSTANCE.getApi();
                    Market market = BrandMarketCache.market;
                    if (market == null) {
                        // Fall back to the market stored in preferences and cache it
                        try {
                            PrefsStore database = CoreApplication.Companion.getDatabase();
                            // An empty stored value skips parsing, so the market stays null and no
                            // cache is written.
                            if (database.getString("CURRENT_MARKET_V20").length() != 0) {
                                String json = database.getString("CURRENT_MARKET_V20");
                                market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                BrandMarketCache.market = market;
                            }
                        } catch (Exception unused) {
                            market = null;
                            BrandMarketCache.market = null;
                        }
                    }
                    // With no market, the id sent becomes the empty string, never null.
                    String id = market != null ? market.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    // Sends the market id, push user id and suggestion text; the callback runs
                    // with this activity as its outer instance.
                    marketApi.updatePassword(id, string, obj, new SuggestionSentCallback());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            Log.d(str2, "Não é possível fazer uma sugestão com menos de 4 letras");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Same single-toast handling as in the callback, used for the too-short message.
            Toast makeText = Toast.makeText(this, "Não é possível fazer uma sugestão com menos de 4 letras", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Closes only this screen; earlier activities in the task stay where they are.
     */
    public final void back(View view) {
        finish();
    }
}
