/*
 * Handles the outcome of a barcode lookup started from the scanner screen, taking a product and an
 * error message as its two arguments. It first closes whatever dialog ActiveDialogHolder is
 * tracking. It then either opens the product detail screen for the found product, or returns the
 * scanned code to the caller as a failure and closes the scanner. In both cases scanning is
 * resumed on the main thread 1.5 seconds later.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import app.tutorial.AppConfig;
import dialogs.ActiveDialogHolder;
import util.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeResultHandler extends Lambda implements Function2 {
    public final BarScannerActivity activity;
    public final String barcode;

    public BarcodeResultHandler(BarScannerActivity barScannerActivity, String barcode) {
        super(2);
        this.activity = barScannerActivity;
        this.barcode = barcode;
    }

    /**
     * A null error means success, and in that case product must be non-null because checkNotNull
     * throws otherwise.
     */
    @Override
    public final Object invoke(Object productArg, Object errorArg) {
        Product product = (Product) productArg;
        String error = (String) errorArg;
        Unit shown;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = ActiveDialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        BarScannerActivity barScannerActivity = this.activity;
        if (error == null) {
            Intrinsics.checkNotNull(product);
            barScannerActivity.getClass();
            // The detail screen takes a Mix, so the single product is wrapped in a one-element
            // list, and the position extra of 0 selects that product.
            List list = ListUtils.toList(product);
            Mix mix = new Mix(1, list);
            Category.Companion.getClass();
            Category emptyCategory = Category.Companion.createEmptyCategory();
            AppConfig appConfig = AppConfigHolder.Companion.getInstance().config;
            Intrinsics.checkNotNull(appConfig);
            // Brand 349 opens the newer product detail screen
            Intent intent = new Intent(barScannerActivity, appConfig.brandId == 349 ? ProductDetailActivityV2.class : ProductDetailActivity.class);
            intent.putExtra("mix", mix);
            intent.putExtra("position", 0);
            intent.putExtra("category", emptyCategory);
            intent.putExtra("origin", OrderItemOrigin.SEARCHING);
            barScannerActivity.startActivity(intent);
            shown = Unit.INSTANCE;
        } else {
            shown = null;
        }
        // Result code 0 is Activity.RESULT_CANCELED, and the unmatched code is returned under the
        // failed_barcode extra.
        if (shown == null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("failed_barcode", this.barcode);
            barScannerActivity.setResult(0, resultIntent);
            barScannerActivity.finish();
        }
        // This is posted in both branches, so resumeScanning still runs 1500 ms later even after
        // finish() has been called on the failure path.
        new Handler(Looper.getMainLooper()).postDelayed(barScannerActivity::resumeScanning, 1500L);
        return Unit.INSTANCE;
    }
}
