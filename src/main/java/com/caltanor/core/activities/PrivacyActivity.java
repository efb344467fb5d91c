/*
 * Shows the privacy screen: a vertical list of four fixed menu entries, whose taps are delivered
 * to a PrivacyMenuItemHandler built around this activity. Requesting one's data goes through a
 * confirmation dialog that shows the stored customer's email partly masked. On confirm, it shows a
 * loading indicator and asks the API to export that customer's data, leaving the outcome to
 * EmailSentResultHandler. Each resume records the screen with the analytics tracker.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import app.events.DialogHelper;
import androidx.viewbinding.ViewBindings;
import dialogs.DialogKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.menu.activities.MarketMenuActivity;
import com.caltanor.core.model.Customer;

import d2.LayoutBinding;

import app.crm.AnalyticsTracker;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Lambda;
import app.callbacks.ActionDialogClickListener;
import app.callbacks.EmailSentResultHandler;
import app.callbacks.PrivacyMenuItemHandler;

import ud.BaseActivity2;

import helpers.MatchResult;
import ug.StringUtils;

import app.ui.adapter.PrivacyMenuAdapter;

import wd.ServiceLocator;

public final class PrivacyActivity extends BaseActivity2 {
    /**
     * Set only in onCreate, and only after every required child view has been found, so later code
     * reads its fields without null checks.
     */
    public LayoutBinding binding;

    /**
     * The order here is the display order, and this same list object is handed to the adapter.
     */
    public final List<PrivacyMenuItem> menuItems =
            CollectionsKt.listOf(new PrivacyMenuItem[]{PrivacyMenuItem.PRIVACY_POLICY, PrivacyMenuItem.TERMS_OF_USE, PrivacyMenuItem.REQUEST_DATA, PrivacyMenuItem.ERASE_DATA});

    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root itself becomes the content view once the checks
        // below pass.
        View view = getLayoutInflater().inflate(R.layout.privacy_activity, null, false);
        // missingId is moved forward before each lookup, so the exception below names the first
        // view that is absent; e.g. a layout without menuItemsRecyclerView fails with that
        // resource name, not backButton's.
        int missingId = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.menuItemsRecyclerView;
            RecyclerView menuItemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.menuItemsRecyclerView);
            if (menuItemsRecyclerView != null) {
                missingId = R.id.toolbarLayout;
                AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.toolbarLayout);
                if (toolbarLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new LayoutBinding(root, backButton, menuItemsRecyclerView, toolbarLayout);
                    setContentView(root);

                    LayoutBinding layoutBinding = binding;
                    RecyclerView recyclerView = (RecyclerView) layoutBinding.menuItemsRecyclerView;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(PrivacyActivity.this, 1, false);
                    recyclerView.setLayoutManager(layoutManager);

                    LayoutBinding layoutBinding2 = binding;
                    RecyclerView recyclerView2 = (RecyclerView) layoutBinding2.menuItemsRecyclerView;
                    // Taps on the entries go to PrivacyMenuItemHandler, which is given this
                    // activity.
                    PrivacyMenuAdapter privacyMenuAdapter = new PrivacyMenuAdapter(menuItems, new PrivacyMenuItemHandler(this));
                    recyclerView2.setAdapter(privacyMenuAdapter);
                    return;
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCustomerLoaded(Customer customer) {
        // The customer argument is ignored, because the dialog reads the customer from storage
        // itself.
        showRequestDataConfirmDialog();
    }

    public final void showRequestDataConfirmDialog() {
        // The id and email used below come from storage, not from any caller.
        final Customer customer = Customer.Companion.safeLoadFromStorage();
        String email = customer.getEmail();
        String maskedEmail = "";
        if (email != null) {
            // Hide everything between the first two characters and the "@"
            String hiddenPart = "";
            Pattern pattern = Pattern.compile("(?<=^[A-Za-z0-9]{2}).*?(?=@)");
            Matcher matcher = pattern.matcher(email);
            MatchResult matchResult;
            // find(0) resets the matcher and searches from the first character, and only the first
            // match is used.
            if (!matcher.find(0)) {
                matchResult = null;
            } else {
                matchResult = new MatchResult(matcher);
            }
            if (matchResult != null) {
                hiddenPart = matchResult.matcher.group();
            }
            maskedEmail = StringUtils.replace(email, hiddenPart, StringUtils.repeat(hiddenPart.length(), "*"));
        }
        String title = getString(R.string.request_data);
        final String message = "Ao clicar em confirmar, um email será enviado para " + maskedEmail + " contendo todas as informações que possuímos sobre você.";

        // Runs only when the positive button is pressed, and it uses the customer read above.
        final class RequestDataAction extends Lambda implements Function0 {
            RequestDataAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Integer customerId = customer.getId();
                // A customer without an id is sent as id 0.
                int id = customerId != null ? customerId.intValue() : 0;
                PrivacyActivity activity = PrivacyActivity.this;
                // The loading indicator is shown before the call and is not dismissed here.
                DialogKt.showLoading(activity);
                ServiceLocator.Companion.getApi()
                        .requestDataExport(id,
                                new EmailSentResultHandler(activity)
                        );
                return Unit.INSTANCE;
            }
        }

        RequestDataAction onConfirm = new RequestDataAction();
        // No dialog is built once the activity is finishing.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(message);
            // The listener wraps onConfirm, so the export request starts only from Confirmar,
            // while Cancelar has no action.
            builder.setPositiveButton("Confirmar", new ActionDialogClickListener(onConfirm, 4));
            builder.setNegativeButton("Cancelar", null);
            builder.create().show();
            try {
                // Any failure here is printed and swallowed, so the dialog above stays up.
                DialogKt.showMessage(this, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The View parameter gives this the signature Android needs for a layout click handler, and it
     * is not read. The method returns to MarketMenuActivity and finishes this screen.
     */
    public final void goBackMainMenu (View view) {
        Intent intent = new Intent(this, MarketMenuActivity.class);
        intent.setFlags(67108864);

        startActivity(intent);
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen counts as a new view.
        AnalyticsTracker.trackScreen(this, "tela_privacidade");
    }

    /** Read and discarded by the privacy menu's item handler. */
    public static final int menuCode = 0;

    /**
     * Asking for one's data needs a signed-in customer: offers to sign in; onCustomerLoaded then
     * shows the request confirmation.
     */
    public final void showSessionRequiredDialog() {
        // Only the Entrar button has an action, and the second action is passed as null.
        DialogHelper.showTwoButtonDialog(this, getString(R.string.request_data), "Entre na sua conta para solicitar seus dados.",
                "Entrar", "Agora não", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startSignIn();
                        return Unit.INSTANCE;
                    }
                }, null);
    }
}
