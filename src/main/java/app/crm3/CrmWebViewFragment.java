/*
 * Shows the CRM module's external page inside a WebView. onCreateView inflates a layout whose root
 * must be a WebView, builds the URL from the cached module config, and adds a stored login token
 * when the module uses a password. It then enables scripts, storage and cookies and loads the
 * page. When no module is cached, the WebView is returned blank.
 */
package app.crm3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.CrmBinding;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import app.support.JsonUtils;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class CrmWebViewFragment extends Fragment {
    public CrmBinding binding;
    public WebView webView;
    public final PrefsStore sessionStore = CoreApplication.Companion.getDatabase();

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        String url;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The passed inflater is only null-checked; the fragment's own inflater is used, with no
        // parent attached.
        Object viewObj = getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.crm_web_view_fragment, null, false);
        if (viewObj == null) {
            throw new NullPointerException("rootView");
        }
        // This cast throws ClassCastException if the layout root is not a WebView.
        WebView view = (WebView) viewObj;
        binding = new CrmBinding(view);
        this.webView = view;

        CRMModule module = BrandMarketCache.getCrmModule();
        if (module != null) {
            CRMWebViewConfig webViewConfig = module.getWebViewConfig();
            // A missing config or URL falls back to the empty string.
            url = (webViewConfig == null) ? null : webViewConfig.getExternalUrl();
            if (url == null) {
                url = "";
            }
            if (module.getUsesPassword()) {
                String token = sessionStore.readString("IZIO_AUTOLOGIN_TOKEN");
                // Passes the URL, the literal ?token= and the token read from sessionStore to
                // JsonUtils.concatThree.
                url = JsonUtils.concatThree(url, "?token=", token);
            }

            WebView wv = getWebView();
            wv.setWebChromeClient(new WebChromeClient());
            // Setting a WebViewClient keeps page navigation inside this WebView instead of handing
            // links to a browser.
            wv.setWebViewClient(new WebViewClient());

            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);

            // CookieManager is process-wide, so this turns on cookie acceptance for every WebView
            // in the app.
            CookieManager.getInstance().setAcceptCookie(true);
            getWebView().loadUrl(url);
        }

        CrmBinding crmBinding = binding;
        if (crmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (WebView) crmBinding.root;
    }

    /**
     * Throws the uninitialized-property error if called before onCreateView has assigned webView.
     */
    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        return webView;
    }
}
