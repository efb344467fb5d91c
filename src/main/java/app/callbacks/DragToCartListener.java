/*
 * Lets a view accept a dragged product and put it into the cart. The drag carries the product as
 * JSON in the text of its first clip item. On drop, that text is parsed into a Product, added to
 * the cart through the owner chosen by kind, and the target view is redrawn. Kind 0 adds with the
 * searching origin and refreshes the search results. Kind 1 does the same for a banner dialog with
 * its own refresher. Other kinds go through the recommended sheet's own addToCart.
 */
package app.callbacks;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import app.checkout.BannerDetailDialog;
import app.checkout.BannerRefresher;
import app.checkout.RecommendedProductsSheet;
import app.crm.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

/** Drop targets that add a dragged product to the cart: the search activity (kind 0), the banner detail dialog (kind 1) and the recommended products sheet (other kinds). */
public final class DragToCartListener implements View.OnDragListener {
    /**
     * 0 means the search activity, 1 the banner dialog, and anything else the recommended sheet.
     * The owner must match, or the cast fails.
     */
    public final int kind;
    public final Object owner;

    public DragToCartListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        int kind = this.kind;
        // Stays true for every known drag action, so the view keeps receiving the drag. Only
        // unrecognized action codes return false.
        boolean handled = true;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ProductsSearchActivity productsSearchActivity = (ProductsSearchActivity) owner;
                int noState = ProductsSearchActivity.NO_STATE;
                Intrinsics.checkNotNullParameter(productsSearchActivity, "this$0");
                switch (dragEvent.getAction()) {
                    // Drag started, location, ended, entered and exited need no work but still
                    // count as handled. Returning false on the start event would stop all further
                    // events for this drag.
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    case 3: {
                        // Clip data is only present on a drop, which is why it is read only here.
                        // The first item must hold the product JSON.
                        ClipData.Item item = dragEvent.getClipData().getItemAt(0);
                        Intrinsics.checkNotNullExpressionValue(item, "event.clipData.getItemAt(0)");
                        CharSequence text = item.getText();
                        String jsonProduct = text.toString();
                        Product product = Product.Companion.fromJson(jsonProduct);
                        // The refresher runs after the cart changes, so the result rows and the
                        // cart button show the new amount.
                        Cart.addProduct$default(Cart.Companion.getInstance(), product, productsSearchActivity, OrderItemOrigin.SEARCHING, null, null,
                                new SearchResultsRefresher(productsSearchActivity), 56);
                        String tag = AnalyticsTracker.TAG;
                        // Analytics records the add for this target. The banner branch below
                        // records none.
                        AnalyticsTracker.trackAddToCart(productsSearchActivity, product);
                        view.invalidate();
                        break;
                    }
                    default:
                        handled = false;
                        break;
                }
                return handled;
            }
            case 1: {
                BannerDetailDialog bannerDetailDialog = (BannerDetailDialog) owner;
                Intrinsics.checkNotNullParameter(bannerDetailDialog, "this$0");
                switch (dragEvent.getAction()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    case 3: {
                        ClipData.Item item = dragEvent.getClipData().getItemAt(0);
                        Intrinsics.checkNotNullExpressionValue(item, "event.clipData.getItemAt(0)");
                        CharSequence text = item.getText();
                        String jsonProduct = text.toString();
                        Product product = Product.Companion.fromJson(jsonProduct);
                        // Adds with the same searching origin as kind 0 but sends no analytics
                        // event.
                        Cart.addProduct$default(Cart.Companion.getInstance(), product, bannerDetailDialog.requireContext(), OrderItemOrigin.SEARCHING, null, null,
                                new BannerRefresher(bannerDetailDialog), 56);
                        view.invalidate();
                        break;
                    }
                    default:
                        handled = false;
                        break;
                }
                return handled;
            }
            default: {
                RecommendedProductsSheet recommendedProductsSheet = (RecommendedProductsSheet) owner;
                Intrinsics.checkNotNullParameter(recommendedProductsSheet, "this$0");
                switch (dragEvent.getAction()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    case 3: {
                        ClipData.Item item = dragEvent.getClipData().getItemAt(0);
                        Intrinsics.checkNotNullExpressionValue(item, "event.clipData.getItemAt(0)");
                        CharSequence text = item.getText();
                        String jsonProduct = text.toString();
                        Product product = Product.Companion.fromJson(jsonProduct);
                        // The sheet's addToCart does the cart work, and the add is then tracked
                        // against the sheet's host activity.
                        recommendedProductsSheet.addToCart(product, null, null);
                        String tag = AnalyticsTracker.TAG;
                        AnalyticsTracker.trackAddToCart(recommendedProductsSheet.requireActivity(), product);
                        view.invalidate();
                        break;
                    }
                    default:
                        handled = false;
                        break;
                }
                return handled;
            }
        }
    }
}
