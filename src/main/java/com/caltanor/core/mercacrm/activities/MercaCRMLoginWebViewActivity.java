/*
 * Hosts CrmWebViewFragment in a container built in code instead of from a layout, and hands the
 * fragment the brand CRM's base address as its login address.
 */
package com.caltanor.core.mercacrm.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.caltanor.core.model.BrandCRM;

import app.events.BrandMarketCache;
import crm.CrmWebViewFragment;
import ud.BaseActivity;

/**
 * The brand's loyalty club sign-in page in a web view (CrmWebViewFragment), opened from the market
 * choice when the brand has its own CRM; the page's successful redirect signs the customer in.
 */
public class MercaCRMLoginWebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The generated id gives the fragment transaction its target and lets the fragment manager
        // find the container again after recreation.
        container.setId(View.generateViewId());
        setContentView(container);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            CrmWebViewFragment fragment = new CrmWebViewFragment();
            // The sign-in page is the CRM's own address from the brand's CRM settings.
            BrandCRM crm = BrandMarketCache.getBrandCrm();
            fragment.loginUrl = crm != null ? crm.getBaseUrl() : null;
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
