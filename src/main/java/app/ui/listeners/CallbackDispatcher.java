/*
 * Routes many single-method callback interfaces through one class that holds a target object and
 * an integer kind. Each interface method casts the target to the type it expects and either
 * forwards to it or does a small piece of work with it. In d, onFailure, onSuccess and a, the kind
 * chooses which branch and target type apply. Other methods ignore the kind. The creator must pair
 * each kind with a target of the matching type, because a mismatched pair fails with
 * ClassCastException at the cast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.j1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.onesignal.k3_2;

import ui.binding.ProductDetailBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import caltanor.fgl.com.diretodocampo.R;

import actions.ActionCallback;
import app.auth2.SignInHandler;
import app.callbacks.DialogCancelListener;
import app.callbacks.ProductDetailClickListener;
import app.click.CartClickListener;
import app.crm.SessionValidator;
import app.transcode.ToastHolder;
import appcheck.NamedPair;
import authdata.AuthResource;
import authdata.SignInUser;
import authui.AuthResponse;
import encoding.EventEncoding;
import flows.FlowResultHandler;
import kotlin.jvm.functions.Function1;
import helpers.ActiveDialogHolder;
import operations.OperationCallback;
import persistence.EventLogStore;
import providers.ProviderResultHandler;
import values.ValueCallback;
import androidx.appcompat.app.AlertDialog;

public final class CallbackDispatcher implements TutorialScreenTwoViewHolder, OnSuccessListener, ActionCallback, OnFailureListener, EventLogStore.StoreFunction, ValueCallback, SuccessContinuation, Deferred.DeferredHandler, Continuation, OnCompleteListener, k3_2.s_2, OperationCallback, j1_2.a {
    /**
     * Branch selector for d, onFailure, onSuccess and a; each of those methods has a default
     * branch, so an unrecognised kind takes it.
     */
    public final int kind;
    /**
     * The single object every callback works on; it is cast fresh in each method, so its runtime
     * type must match what the chosen method and kind expect.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Menu items are matched by string resource ids; any id other than the two handled here
     * returns false so the click is left to other handlers, while both handled ids return true.
     */
    @Override // androidx.appcompat.widget.j1_2.a
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductDetailActivityV2 activity = (ProductDetailActivityV2) this.target;
        int zero = ProductDetailActivityV2.ZERO;
        int itemId = menuItem.getItemId();
        if (itemId == R.string.addLista) {
            // Adding to a list needs a valid session; without one the user gets the login prompt
            // instead of the dialog.
            if (SessionValidator.isSessionValid()) {
                activity.showAddToListDialog();
            } else {
                activity.showLoginPrompt();
            }
        } else {
            if (itemId != R.string.addPref) {
                return false;
            }
            ArrayList<Product> products = activity.products;
            ProductDetailBinding binding = activity.binding;
            // The product is taken at the pager's current page index, so the products list must
            // follow the same order as the pager's pages.
            Product product = products.get(binding.viewPager.getCurrentItem());
            // Preferences can only be edited for a product already in the cart; the EditText
            // starts with the cart's stored preference text, and the confirm listener receives
            // both the EditText and the product to save the edit.
            if (product.getAmountInCart() > 0) {
                AlertDialog.a builder = new AlertDialog.a(activity, R.style.AppCompatAlertDialogStyle);
                builder.i(R.string.preferences);
                EditText editText = new EditText(activity);
                editText.setInputType(131073);
                editText.setText(Cart.Companion.getInstance().getPreferenceText(product));
                builder.a_4.r = editText;
                builder.g(R.string.confirmar, new ProductDetailClickListener(0, editText, product));
                builder.d(R.string.cancelar, new DialogCancelListener(0));
                builder.k();
            } else {
                // Any toast still held in ToastHolder is cancelled and replaced, so repeated taps
                // show one message instead of queuing several; the null checks cover the first
                // tap, when nothing is held yet.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(activity, activity.getString(R.string.erroProdutoPrecisaConstarCarrinho), 0);
                Log.d("A", activity.getString(R.string.erroProdutoPrecisaConstarCarrinho));
                Toast shownToast = ToastHolder.toast;
                if (shownToast != null) {
                    shownToast.show();
                }
            }
        }
        return true;
    }

    @Override
    public final double d(double value) {
        // Kind 0 bounds the input with clampDouble using the fragment's min and max before passing
        // it to the fragment's transfer function; every other kind evaluates a two-piece curve
        // built from TransferParams.
        switch (this.kind) {
            case 0:
                BannerFragment bannerFragment = (BannerFragment) this.target;
                return bannerFragment.transfer.d(ActiveDialogHolder.clampDouble(value, bannerFragment.min, bannerFragment.max));
            default:
                TransferParams params = (TransferParams) this.target;
                double threshold = params.threshold;
                // At or above threshold the result is pow(scale*value + offset, gamma) +
                // powerOffset; below it, linearScale*value + linearOffset. Example with scale 1,
                // offset 0, gamma 2, threshold 0.5, linearScale 0.5 and both offsets 0: 0.8 gives
                // 0.64 and 0.2 gives 0.1, and TaskHandler.d maps those back to 0.8 and 0.2.
                double result = value >= threshold ? Math.pow((params.scale * value) + params.offset, params.gamma) + params.powerOffset : (params.linearScale * value) + params.linearOffset;
                return result;
        }
    }

    @Override
    public final void i() {
        CartClickListener cartClickListener = (CartClickListener) this.target;
        int state = CartClickListener.DEFAULT_STATE;
        cartClickListener.handleClick();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        com.google.firebase.messaging.v_2.b((Intent) this.target);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 4:
                ((ProviderResultHandler) this.target).setResult(AuthResource.failure(exception));
                return;
            default:
                ((FlowResultHandler) this.target).setResult(AuthResource.failure(exception));
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Kind 2 turns an AuthResult into a sign-in response, kind 12 forwards the result to
        // FirebaseMessaging, and every other kind passes the result unchanged to a Function1.
        switch (this.kind) {
            case 2:
                SignInHandler handler = (SignInHandler) this.target;
                AuthResult authResult = (AuthResult) result;
                // getClass() makes a null handler fail with NullPointerException before the result
                // is touched.
                handler.getClass();
                // The built user carries only the credential's provider and the user's email, with
                // the other three fields null; the raw AuthResult travels alongside the response.
                handler.completeSignIn(new AuthResponse.Builder(new SignInUser(authResult.getCredential().getProvider(), authResult.getUser().getEmail(), null, null, null)).build(), authResult);
                return;
            case 12:
                FirebaseMessaging.f((FirebaseMessaging) this.target, (com.google.firebase.messaging.t_2) result);
                return;
            default:
                Function1 function1 = (Function1) this.target;
                boolean active = AddressActivity.isActive;
                function1.invoke(result);
                return;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final Object then(Task task) {
        return Utils.a((TaskCompletionSource) this.target, task);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        return PlayIntegrityAppCheckProvider.d((PlayIntegrityAppCheckProvider) this.target, (NamedPair) result);
    }

    @Override
    public final Object a(Object input) {
        // Kind 6 treats the input as an open SQLiteDatabase and the target as the store; every
        // other kind treats the input as a Cursor and the target as a Map to fill. Both branches
        // return null.
        switch (this.kind) {
            case 6:
                EventLogStore store = (EventLogStore) this.target;
                SQLiteDatabase database = (SQLiteDatabase) input;
                EventEncoding encoding = EventLogStore.DEFAULT_ENCODING;
                store.getClass();
                // Deletes every row of log_event_dropped, then records the store clock's current
                // time in last_metrics_upload_ms, appending the time to the SQL text as a number.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                return null;
            default:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) input;
                EventEncoding cursorEncoding = EventLogStore.DEFAULT_ENCODING;
                // Groups rows by column 0: each id maps to a set of MetadataEntry built from
                // columns 1 and 2, and a new set is created the first time an id appears. Example:
                // rows (7,"a","1") and (7,"b","2") leave one key 7 holding two entries.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The long id is boxed to Long for both get and put, so the map's keys must be
                    // Long for an existing set to be found.
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet();
                        map.put(id, set);
                    }
                    set.add(new EventLogStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }
}
