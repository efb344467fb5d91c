/*
 * Lays out the scanner view full-screen with a torch switch over it and runs the camera only
 * between onResume and onPause. Each decoded code is answered by requesting the matching product
 * behind a loading dialog.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Switch;

import app.callbacks.BarcodeResultHandler;
import app.events.BrandMarketCache;

import base.BaseActivity;

import com.caltanor.core.model.Market;
import com.caltanor.core.views.BarcodeScannerView;

import dialogs.ActiveDialogHolder;

import services.ServiceLocator;

import ui.listeners.CheckedChangeDispatcher;

/**
 * Reads a product's barcode with the camera and looks it up in the current market:
 * BarcodeResultHandler opens the product, or hands the code back to the search screen as
 * failed_barcode so the customer can suggest it. A switch turns the torch on.
 */
public final class BarScannerActivity extends BaseActivity implements BarcodeScannerView.ResultHandler {
    public BarcodeScannerView mScannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mScannerView = new BarcodeScannerView(this);
        // Children of a FrameLayout stack in the order they are added, so the switch added next
        // draws on top of the scanner, in the top end corner.
        root.addView(mScannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Switch flashSwitch = new Switch(this);
        flashSwitch.setText("Flash");
        // CheckedChangeDispatcher receives this activity and code 1, which selects what a toggle
        // does.
        flashSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        root.addView(flashSwitch, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopCamera in onPause, so the camera is held only while the screen is in the
        // foreground.
        mScannerView.startCamera(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    /** Looks the read code up in the current market; an unknown market sends an empty id. */
    @Override
    public void handleResult(String barcode) {
        ActiveDialogHolder.showLoading(this);
        Market market = BrandMarketCache.getMarket();
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        // A new BarcodeResultHandler is made for every read; it carries this activity and the code
        // that was read.
        ServiceLocator.Companion.getMarketApi().getProductByBarcode(marketId, barcode,
                new BarcodeResultHandler(this, barcode));
    }

    /** Reads the next code, after the previous one was handled. */
    public final void resumeScanning() {
        // handleResult does not call this itself; this is the method to call for scanning to go
        // on.
        mScannerView.resumeScanning();
    }
}
