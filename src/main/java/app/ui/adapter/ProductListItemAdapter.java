/*
 * Shows the items of one product list: description, who changed it, its amount, an optional amount
 * in kilos, an image, and add and remove buttons. onCreateViewHolder inflates the row and resolves
 * seven required children in a fixed order, failing with the first missing id. It then builds the
 * binding and a holder carrying the click and remove handlers. onBindViewHolder fills every view
 * from the item at that position, loads the image through Glide and attaches new listeners that
 * capture holder and item; items whose availability is exactly false get a dimmed image.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductListItem;

import java.util.ArrayList;
import java.util.List;

import handlers.ClickListener;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.ProductListItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class ProductListItemAdapter extends RecyclerView.Adapter<ProductListViewHolder> {
    public final List<ProductListItem> productListItems;
    public final Function1<ProductListItem, Unit> onItemRemoveClick;
    public final Function1<ProductListItem, Unit> onItemClick;

    public ProductListItemAdapter(
            ArrayList<ProductListItem> productListItems,
            Function1<ProductListItem, Unit> onItemClick,
            Function1<ProductListItem, Unit> onItemRemove
    ) {
        super();
        this.productListItems = productListItems;
        // The third argument becomes onItemRemoveClick and the second onItemClick; the holder
        // constructor later receives them with the click handler first.
        this.onItemRemoveClick = onItemRemove;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.activity.result.d.i(parent, "parent", R.layout.product_list_item_recycler_item, parent, false);
        // Id reported in the exception when a required child view is missing
        int missingId = R.id.addButton;
        ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.addButton);
        if (addButton != null) {
            // Lookup order is addButton, amountInKiloTextView, authorTextView,
            // currentAmountTextView, descriptionTextView, itemImageView, removeButton. Each
            // success moves missingId on, so if authorTextView is absent the message carries that
            // resource name even though later children were never checked.
            missingId = R.id.amountInKiloTextView;
            TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountInKiloTextView);
            if (amountInKiloTextView != null) {
                missingId = R.id.authorTextView;
                TextView authorTextView = (TextView) ViewBindings.findChildViewById(view, R.id.authorTextView);
                if (authorTextView != null) {
                    missingId = R.id.currentAmountTextView;
                    TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.currentAmountTextView);
                    if (currentAmountTextView != null) {
                        missingId = R.id.descriptionTextView;
                        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                        if (descriptionTextView != null) {
                            missingId = R.id.itemImageView;
                            ImageView itemImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.itemImageView);
                            if (itemImageView != null) {
                                missingId = R.id.removeButton;
                                ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.removeButton);
                                if (removeButton != null) {
                                    return new ProductListViewHolder(
                                            new ProductListItemBinding((LinearLayout) view, addButton,
                                                    amountInKiloTextView, authorTextView, currentAmountTextView,
                                                    descriptionTextView, itemImageView, removeButton),
                                            this.onItemClick,
                                            this.onItemRemoveClick
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null; getResourceName turns the id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {
        // Every view is set on each bind, including the empty kilo text below, because holders are
        // reused across positions.
        var item = this.productListItems.get(position);
        ProductListItemBinding binding = holder.binding;
        ((TextView) binding.descriptionTextView).setText(item.getDescription());
        ((TextView) binding.authorTextView).setText("Alterado por: " + item.getClientName());
        ((TextView) binding.currentAmountTextView).setText(String.valueOf(item.getAmount()));
        // Without a kilo amount the text is cleared, so a recycled row does not keep another item's
        // value.
        Number amountInKilo = item.getAmountInKilo();
        if (amountInKilo != null) {
            // The displayed text comes from getAmountInKiloString, not from the number just
            // checked; the number only decides whether anything is shown.
            binding.amountInKiloTextView.setText(item.getAmountInKiloString());
        } else {
            binding.amountInKiloTextView.setText("");
        }
        Context context = CoreApplication.Companion.getAppContext();
        // centerInside scales the image down to fit the view without cropping and does not enlarge
        // smaller images.
        RequestBuilder request = (RequestBuilder) Glide.with(context)
                .load(item.getImageUrl()).centerInside();
        // The image view is kept in a local because it also receives the alpha below. Any value of
        // getAvailable() other than Boolean.FALSE, including null, keeps full opacity 255; only an
        // explicit false sets 63.
        ImageView itemImageView = (ImageView) binding.itemImageView;
        request.into(itemImageView);
        ((ImageButton) binding.addButton).setOnClickListener(new ClickListener(8, holder, item));
        ((ImageButton) binding.removeButton).setOnClickListener(new MultiClickListener(7, holder, item));
        // Dim the image of items marked as unavailable
        itemImageView.setImageAlpha(!Boolean.FALSE.equals(item.getAvailable()) ? 255 : 63);
    }

    @Override
    public int getItemCount() {
        return productListItems.size();
    }
}
