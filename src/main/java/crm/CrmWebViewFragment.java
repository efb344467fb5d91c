/*
 * Hosts a WebView for a CRM login and, once a login is known, records it and opens the products
 * screen. When the preference flag IS_CRM_LOGGED is already set, onCreateView skips the web page
 * and calls onLoggedIn with the static CrmOffers.searchTerm. Otherwise it configures the WebView,
 * loads loginUrl and waits for a navigation whose URL contains "successful_redirect", taking its
 * "login" query parameter. onLoggedIn stores that value in CrmOffers and in the prefs store, sets
 * the flag so later views skip the web login, and shows an AddressDialog whose callback starts a
 * products activity.
 */
package crm;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.binding.CrmBinding;
import app.checkout.AddressDialog;
import app.events.CrmOffers;
import app.events.PrefsStore;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;
import com.caltanor.core.products.model.Category;

import util.text.StringUtils2;

public final class CrmWebViewFragment extends Fragment {

    /**
     * Taken once at construction; onLoggedIn writes the login flag and user id here, and the
     * WebViewClient reads from it.
     */
    public final PrefsStore sessionStore;
    public CrmBinding binding;
    /**
     * Read only when the login page is loaded in onCreateView, so it must be assigned before the
     * view is created; a null value makes the WebView load an empty string.
     */
    public String loginUrl;
    /**
     * Refers to the same WebView as binding.root once onCreateView has run; before that it is null
     * and every access throws through throwUninitializedPropertyAccessException.
     */
    public WebView webView;

    public CrmWebViewFragment() {
        String str = CoreApplication.logTag;
        this.sessionStore = CoreApplication.AppHolder.getPrefsStore();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CrmBinding crmBindingA;
        String str;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the layout's root is the WebView itself,
        // which is why it is cast directly and wrapped in the binding.
        View rootView = getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.crm_web_view_fragment, null, false);
        if (rootView != null) {
            WebView webView = (WebView) rootView;
            this.binding = new CrmBinding(webView);
            this.webView = webView;
            String str2 = CoreApplication.logTag;
            // Returning-user path: it returns before any WebChromeClient, WebViewClient or
            // settings are applied and before a URL is loaded, so the view stays blank while the
            // dialog opens.
            if (CoreApplication.AppHolder.getPrefsStore().readBoolean("IS_CRM_LOGGED")) {
                String searchParam = CrmOffers.searchTerm;
                // A null term becomes "" so that onLoggedIn always writes a non-null string to
                // CrmOffers and to CRM_USER_ID.
                if (searchParam == null) {
                    searchParam = "";
                }
                onLoggedIn(searchParam);
                CrmBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebView root = (WebView) binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            WebView webView2 = this.webView;
            if (webView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView2.setWebChromeClient(new WebChromeClient());
            WebView webView3 = this.webView;
            if (webView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView3.setWebViewClient(new WebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("INTERCEPTOR", "shouldOverrideUrlLoading: " + url);
                    PrefsStore prefsStore = CrmWebViewFragment.this.sessionStore;
                    prefsStore.readString("");
                    // Any URL containing the marker anywhere counts as completion; for example
                    // ".../successful_redirect?login=42" calls onLoggedIn("42"), and a missing
                    // login parameter gives onLoggedIn(""). Returning true stops the WebView from
                    // loading that URL.
                    if (url != null && StringUtils2.contains(url, "successful_redirect")) {
                        Uri uri = Uri.parse(url);
                        String searchParam2 = uri.getQueryParameter("login");
                        CrmWebViewFragment.this.onLoggedIn(searchParam2 != null ? searchParam2 : "");
                        return true;
                    }
                    // Every other URL is loaded by the WebView itself, so normal navigation inside
                    // the login page continues.
                    return false;
                }

                @Override
                public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    Log.d("INTERCEPTOR", "REQUESTURL: " + (request != null ? request.getUrl() : null));
                    Log.d("INTERCEPTOR", "REQUEST_HEADERS: " + (request != null ? request.getRequestHeaders() : null));
                    Log.d("INTERCEPTOR", "METHOD: " + (request != null ? request.getMethod() : null));
                    return super.shouldInterceptRequest(view, request);
                }
            });
            WebView webView4 = this.webView;
            if (webView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // JavaScript, automatic window opening, DOM storage and database storage are all
            // switched on before loadUrl, so the very first page load already runs with them.
            webView4.getSettings().setJavaScriptEnabled(true);
            WebView webView5 = this.webView;
            if (webView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView5.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            WebView webView6 = this.webView;
            if (webView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView6.getSettings().setDomStorageEnabled(true);
            WebView webView7 = this.webView;
            if (webView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView7.getSettings().setDatabaseEnabled(true);
            // CookieManager is a process-wide singleton, so this lets the login page set its
            // session cookies for every WebView in the app, not just this one.
            CookieManager.getInstance().setAcceptCookie(true);
            WebView webView8 = this.webView;
            if (webView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // A null loginUrl is replaced by "", which is passed to loadUrl unchanged.
            String str3 = this.loginUrl;
            if (str3 == null) {
                str = "";
            } else {
                str = str3;
            }
            webView8.loadUrl(str);
            crmBindingA = this.binding;
            if (crmBindingA == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            throw new NullPointerException("rootView");
        }
        // Both paths return the same WebView held by the binding.
        WebView root2 = (WebView) crmBindingA.root;
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    /**
     * Called from the returning-user branch of onCreateView and from shouldOverrideUrlLoading. The
     * same value is stored as the search term and as CRM_USER_ID, and the dialog needs the
     * fragment to be attached because requireContext throws otherwise.
     */
    public final void onLoggedIn(String searchParam) {
        CrmOffers.searchTerm = searchParam;
        this.sessionStore.writeBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        this.sessionStore.writeString("CRM_USER_ID", searchParam);
        // The dialog is given OpenProductsCallback; the products screen opens only when the dialog
        // invokes that callback.
        new AddressDialog(requireContext(), new OpenProductsCallback()).show();
    }

    /**
     * Kotlin-style one-argument function handed to AddressDialog. The argument is cast and unboxed
     * as a Boolean but its value is ignored, so true and false both open the products screen,
     * while a null or non-Boolean argument would throw.
     */
    class OpenProductsCallback extends Lambda implements Function1 {
        public OpenProductsCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            // Brand 349 opens the newer products screen
            Intent intent = new Intent(CrmWebViewFragment.this.requireContext(), AppConfigHolder.accessor.getInstance().config.brandId == 349 ? ProductsActivityV2.class : ProductsActivity.class);
            Category.Companion.getClass();
            // The brand category from Category.Companion is passed under "initial_section" to
            // whichever products activity was chosen above.
            intent.putExtra("initial_section", Category.Companion.createBrandCategory());
            CrmWebViewFragment.this.startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
