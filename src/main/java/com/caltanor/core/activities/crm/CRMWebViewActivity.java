package com.caltanor.core.activities.crm;

import android.annotation.SuppressLint;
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

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Links stay inside the screen rather than opening a browser.
        this.webView.setWebViewClient(new WebViewClient());
        setContentView(this.webView);

        CRMModule module = BrandMarketCache.getCrmModule();
        CRMWebViewConfig config = module != null ? module.getWebViewConfig() : null;
        if (config != null) {
            if (config.getSectionName().length() > 0) {
                setTitle(config.getSectionName());
            }
            this.webView.loadUrl(config.getExternalUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
