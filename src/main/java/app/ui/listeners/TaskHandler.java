/*
 * Bundles many single-method callbacks into one class that holds a target object and an integer
 * kind. Each method casts the target to the type it needs. In onComplete, onFailure and
 * then(Task), the kind picks the branch. The callbacks report sign-in and credential-save results
 * as AuthResource values, and they complete or chain Play services tasks. The navigation handler
 * maps drawer menu ids to categories or screens, then closes the drawer. The creator must pair
 * each kind with a target of the matching type, or the cast fails with ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.menu.activities.MarketMenuActivity;
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;

import app.events.BrandMarketCache;
import app.events.CategoryColors;
import app.events.PrefsStore;
import app.events.SendHomeViewEvent;
import app.auth2.SignInHandler;
import app.crm.SessionValidator;
import authdata.AuthResource;
import authdata.ResolutionRequiredException;
import authui.AuthResponse;
import authui.AuthUiException;
import com.google.android.gms.common.api.Response;
import credentials.CredentialRequestResult;
import flows.FlowLinkHandler;
import layouts.ProductsActivityBinding;
import persistence.EventStorage;
import providers.ProviderLinkHandler;
import smartlock.CredentialSaveHandler;
import sync.Guard;

import java.util.Iterator;
import com.google.gson.GsonBuilder;

public final class TaskHandler implements TutorialScreenTwoViewHolder, OnFailureListener, Continuation, OnCompleteListener, Guard.CriticalSection, SuccessContinuation, AnalyticsEventLogger, Deferred.DeferredHandler, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Branch selector for onComplete, onFailure and then(Task); each has a default branch that any
     * unrecognised kind takes.
     */
    public final int kind;
    /**
     * The object each callback casts to its expected type.
     */
    public final Object target;

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) this.target, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(String name, Bundle bundle) {
        // Passes the event name and bundle unchanged to the deferred analytics proxy.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, name, bundle);
    }

    public TaskHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reverses the two-piece curve in CallbackDispatcher.d when powerOffset and linearOffset are
     * zero; the split point is threshold*linearScale because that is where the forward curve's
     * linear piece ends.
     */
    @Override
    public final double d(double value) {
        TransferParams params = (TransferParams) this.target;
        double threshold = params.threshold;
        double linearScale = params.linearScale;
        // Example with scale 1, offset 0, gamma 2, threshold 0.5, linearScale 0.5: the split is
        // 0.25, so 0.64 gives sqrt(0.64) = 0.8 and 0.1 gives 0.1 / 0.5 = 0.2.
        return value >= threshold * linearScale ? (Math.pow(value, 1.0d / params.gamma) - params.offset) / params.scale : value / linearScale;
    }

    /**
     * Runs inside the guard's critical section and returns whatever cleanUp returns.
     */
    @Override // sync.Guard.CriticalSection
    public final Object b() {
        return ((EventStorage) this.target).cleanUp();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(final Task task) {
        // Kind 4 handles a credential request for sign-in, kind 7 the outcome of saving a
        // credential, and every other kind only completes a pending messaging request.
        switch (this.kind) {
            case 4:
                SignInHandler handler = (SignInHandler) this.target;
                handler.getClass();
                try {
                    // getResult(ApiException.class) rethrows an ApiException failure;
                    // ResolvableApiException is caught first because it is a subclass, and a
                    // failure of any other type is not caught by either clause.
                    handler.handleCredential(((CredentialRequestResult) ((Task<?>) task).getResult(ApiException.class)).getCredential());
                    return;
                } catch (ResolvableApiException resolvableException) {
                    // Only status code 6 becomes a ResolutionRequiredException with code 101
                    // carrying the status's resolution; other resolvable errors and plain
                    // ApiExceptions fall through to a fresh sign-in flow.
                    if (resolvableException.getStatusCode() == 6) {
                        handler.setResult(AuthResource.failure(new ResolutionRequiredException(101, resolvableException.getStatus().getResolution())));
                        return;
                    }
                } catch (ApiException apiException) {
                }
                handler.startSignInFlow();
                return;
            case 7:
                CredentialSaveHandler saveHandler = (CredentialSaveHandler) this.target;
                saveHandler.getClass();
                AuthResource resource;
                // A successful save reports the handler's stored response; a failure becomes code
                // 100 with a resolution when resolvable, or is logged and reported as code 0
                // otherwise.
                if (task.isSuccessful()) {
                    resource = AuthResource.success(saveHandler.response);
                } else {
                    AuthUiException error;
                    if (task.getException() instanceof ResolvableApiException) {
                        ApiException exception = (ResolvableApiException) task.getException();
                        error = new ResolutionRequiredException(100, exception.getStatus().getResolution());
                    } else {
                        Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException());
                        error = new AuthUiException(0, "Error when saving credential.", task.getException());
                    }
                    resource = AuthResource.failure(error);
                }
                saveHandler.setResult(resource);
                return;
            default:
                com.google.firebase.messaging.x_2.a request = (com.google.firebase.messaging.x_2.a) this.target;
                int flag = com.google.firebase.messaging.w_2.b;
                // The task's outcome is ignored; trySetResult returns false instead of throwing if
                // the source was already completed.
                request.b.trySetResult(null);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        // Kind 2 ends the kickoff activity with an error response, kind 5 reports to a
        // ProviderLinkHandler, and every other kind reports to a FlowLinkHandler.
        switch (this.kind) {
            case 2:
                KickoffActivity kickoffActivity = (KickoffActivity) this.target;
                int kickoffState = KickoffActivity.v;
                kickoffActivity.getClass();
                // The failure is wrapped as AuthUiException code 2 before being turned into a
                // response.
                kickoffActivity.B(AuthResponse.fromError(new AuthUiException(2, exception)), 0);
                return;
            case 5:
                ((ProviderLinkHandler) this.target).setResult(AuthResource.failure(exception));
                return;
            default:
                ((FlowLinkHandler) this.target).setResult(AuthResource.failure(exception));
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object response) {
        return PlayIntegrityAppCheckProvider.a((PlayIntegrityAppCheckProvider) this.target, (IntegrityTokenResponse) response);
    }

    @Override
    public final Object then(Task task) {
        // Kind 3 ignores the incoming task and returns an already completed task holding the
        // target AuthResult; every other kind hands the task to Utils.d with the target
        // TaskCompletionSource.
        switch (this.kind) {
            case 3:
                return Tasks.forResult((AuthResult) this.target);
            default:
                return Utils.d((TaskCompletionSource) this.target, task);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer item is always shown as selected.
        a(menuItem);
        return true;
    }

    // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final void a(MenuItem menuItem) {
        // Special ids are tested in a fixed order before the category search, so a category whose
        // id is -10, 0, 999999 or 1112233 can never be reached through the search.
        ProductsActivityV2 activity = (ProductsActivityV2) this.target;
        int defaultIndex = ProductsActivityV2.DEFAULT_INDEX;
        int itemId = menuItem.getItemId();
        if (itemId == -10) {
            Category.Companion companion = Category.Companion;
            companion.getClass();
            Category forYouCategory = Category.Companion.createForYouCategory();
            activity.selectCategory(forYouCategory);
            activity.getViewModel().loadCategory(forYouCategory);
        } else if (itemId != 0) {
            if (itemId == 999999) {
                if (SessionValidator.isSessionValid()) {
                    // The market is loaded only when the cache is empty, by reading the
                    // CURRENT_MARKET_V20 JSON from prefs; an empty stored string leaves the cache
                    // null.
                    if (BrandMarketCache.market == null) {
                        try {
                            String tag = CoreApplication.TAG;
                            PrefsStore prefsStore = CoreApplication.serviceLocator.getDatabase();
                            if (!(prefsStore.getString("CURRENT_MARKET_V20").length() == 0)) {
                                Market.Companion marketCompanion = Market.Companion;
                                String json = prefsStore.getString("CURRENT_MARKET_V20");
                                marketCompanion.getClass();
                                Market market = (Market) new GsonBuilder().create().fromJson(json, Market.class);
                                BrandMarketCache.market = market;
                            }
                        } catch (Exception exception) {
                            // Any parse or lookup failure leaves the cache null rather than partly
                            // filled.
                            BrandMarketCache.market = null;
                        }
                    }
                    Market currentMarket = BrandMarketCache.market;
                    String marketId = currentMarket == null ? null : currentMarket.getId();
                    // Without a market, the chat screen still opens, with an empty market_id.
                    if (marketId == null) {
                        marketId = "";
                    }
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("market_id", marketId);
                    activity.startActivity(intent);
                } else {
                    activity.showLoginPrompt();
                }
            } else if (itemId != 1112233) {
                // Linear search of CategoryColors.categories that keeps the first category with a
                // matching id; no match does nothing but close the drawer.
                Iterator iterator = ((Iterable) CategoryColors.categories).iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Category) next).getId() == itemId) {
                        found = next;
                        break;
                    }
                }
                Category category = (Category) found;
                if (category != null) {
                    if (category.getId() == -5) {
                        String tag = CoreApplication.TAG;
                        // The category with id -5 needs the IS_CRM_LOGGED flag; without it the
                        // login screen is launched through the activity's result launcher instead
                        // of selecting the category.
                        if (!CoreApplication.serviceLocator.getDatabase().getBoolean("IS_CRM_LOGGED")) {
                            Intent loginIntent = new Intent(activity, MercaCRMForYouLoginActivity.class);
                            activity.activityResultLauncher.launch(loginIntent);
                        } else {
                            activity.selectCategory(category);
                            activity.getViewModel().loadCategory(category);
                        }
                    } else {
                        activity.selectCategory(category);
                        activity.getViewModel().loadCategory(category);
                    }
                }
            } else {
                Intent menuIntent = new Intent(activity, MarketMenuActivity.class);
                activity.startActivity(menuIntent);
            }
        } else {
            Category.Companion companion = Category.Companion;
            companion.getClass();
            Category offersCategory = Category.Companion.createOffersCategory();
            activity.selectCategory(offersCategory);
            activity.getViewModel().loadCategory(offersCategory);
            // The home view event is sent only after the offers category is loaded, and only when
            // the CRM module is enabled.
            if (BrandMarketCache.isModuleEnabled(Module.CRM)) {
                SendHomeViewEvent.INSTANCE.send();
            }
        }
        // Every branch that returns normally ends here, so the drawer closes after any selection,
        // including an unmatched id.
        ProductsActivityBinding binding = activity.binding;
        ((DrawerLayout) binding.drawerLayout).closeDrawers();
    }
}
