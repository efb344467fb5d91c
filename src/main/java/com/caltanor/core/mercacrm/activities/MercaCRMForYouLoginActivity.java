/*
 * Builds the club web view through CRMWebViewActivity's shared factory, turns cookies on and gives
 * redirect handling to CrmLoginWebViewClient. That client receives the caller's result code, which
 * defaults to RESULT_OK. The page then loads the first non-empty base address, taken from the
 * cached CRM module or else from the brand CRM.
 */
package com.caltanor.core.mercacrm.activities;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.crm.CRMModule;

import app.crm2.CrmLoginWebViewClient;
import app.events.BrandMarketCache;
import app.events.PrefsStore;
import ud.BaseActivity;

/**
 * The loyalty club sign-in page in a web view, started for a result: CrmLoginWebViewClient stores
 * the signed-in club user and returns IS_CRM_LOGGED with the result code given in the
 * "resultCode" extra.
 */
public class MercaCRMForYouLoginActivity extends BaseActivity {

    /**
     * Taken from the application companion when the activity object is constructed, before
     * onCreate runs.
     */
    public final PrefsStore prefsStore = CoreApplication.Companion.getPrefsStore();
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = CRMWebViewActivity.createClubWebView(this);
        // Enabled before any page loads so the page can keep its session cookies.
        CookieManager.getInstance().setAcceptCookie(true);
        int resultCode = getIntent().getIntExtra("resultCode", RESULT_OK);
        this.webView.setWebViewClient(new CrmLoginWebViewClient(this, resultCode));
        setContentView(this.webView);

        // The sign-in page is the club's address: the CRM module's, else the brand CRM's.
        CRMModule module = BrandMarketCache.getCrmModule();
        String url = module != null ? module.getBaseURL() : null;
        if (url == null || url.length() == 0) {
            BrandCRM crm = BrandMarketCache.getBrandCrm();
            url = crm != null ? crm.getBaseUrl() : null;
        }
        // With no address from either source the web view stays blank; nothing here finishes the
        // activity.
        if (url != null && url.length() > 0) {
            this.webView.loadUrl(url);
        }
    }
}
