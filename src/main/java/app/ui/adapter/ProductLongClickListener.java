/*
 * Starts a drag of a product when its card is long-pressed, carrying the product's JSON text in a
 * plain-text clip. The drag shadow is built from the holder's image view. The platform API level
 * decides whether startDragAndDrop or the older startDrag is used. Returning true marks the long
 * press as handled.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.caltanor.core.products.model.Product;

import drag.DragShadowBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLongClickListener implements View.OnLongClickListener {

    public final Product product;
    public final ProductViewHolder2 holder;

    public ProductLongClickListener(ProductViewHolder2 holder, Product product) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {

        Product product = this.product;
        // These checks throw if the product or holder given to the constructor is null, before any
        // drag data is built.
        Intrinsics.checkNotNullParameter(product, "$product");

        ProductViewHolder2 vh = this.holder;
        Intrinsics.checkNotNullParameter(vh, "this$0");

        // The clip pairs the label product with the product's JSON string; a drop target gets this
        // text back from the drag event's ClipData.
        ClipData dragData = ClipData.newPlainText("product", product.toJson());

        ImageView image = vh.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(image, "viewBinding.imageView");

        Context context = vh.binding.rootCard.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        DragShadowBuilder myDragShadowBuilder = new DragShadowBuilder(context, (View) image);

        // startDragAndDrop exists from API 24 on, and older versions only have startDrag. Both get
        // the same clip and shadow, no local state, and flags 0.
        if (Build.VERSION.SDK_INT >= 24) {
            vh.binding.imageView.startDragAndDrop(dragData, myDragShadowBuilder, null, 0);
        } else {
            vh.binding.imageView.startDrag(dragData, myDragShadowBuilder, null, 0);
        }
        return true;
    }
}
