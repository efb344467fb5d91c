/*
 * Fills the screen with a web view made by createClubWebView and loads the external address from
 * the CRM module in BrandMarketCache. The screen takes the module's section name as its title when
 * that name is not empty. Without a module or web view config, the view stays blank. Back walks
 * through the page's own history before it leaves the screen.
 */
package com.caltanor.core.activities.crm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.events.BrandMarketCache;
import ud.BaseActivity;

/**
 * The loyalty club's own page (the CRM module's web view address), shown in place of the club
 * offers screen when the brand's club runs on that page.
 */
public class CRMWebViewActivity extends BaseActivity {

    public WebView webView;

    /** A web view that runs the club pages' scripts and keeps their storage. */
    @SuppressLint("SetJavaScriptEnabled")
    public static WebView createClubWebView(Context context) {
        // Static, and it needs only a Context, so a club web view can be built without this
        // activity.
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = createClubWebView(this);
        // Links stay inside the screen rather than opening a browser.
        this.webView.setWebViewClient(new WebViewClient());
        setContentView(this.webView);

        CRMModule module = BrandMarketCache.getCrmModule();
        CRMWebViewConfig config = module != null ? module.getWebViewConfig() : null;
        if (config != null) {
            // An empty section name keeps the activity's default title.
            if (config.getSectionName().length() > 0) {
                setTitle(config.getSectionName());
            }
            this.webView.loadUrl(config.getExternalUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when the page has no earlier entry. For example, after
        // following two links inside the page, back must be pressed twice more before the screen
        // closes.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
