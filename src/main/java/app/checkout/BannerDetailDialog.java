/*
 * Builds the banner sheet in onCreateDialog. It inflates the binding, puts a three-column
 * MixAdapter over the shared items list and starts the product request with
 * BannerProductsCallback. The adapter sends a tap to openProductDetails and the add and remove
 * buttons to the Cart singleton, and each is followed by a full redraw so the quantities stay
 * current. The starter must set banner before the dialog is created. The binding and items fields
 * are public so that the callback and BannerRefresher can reach them.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import app.ui.adapter.DisplayMode;
import app.ui.adapter.MixAdapter;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import services.ServiceLocator;
import ui.binding.BannerDetailBinding;

/**
 * Sheet that lists the products of a banner: it fetches them from the banner's market, shows a
 * spinner until they arrive, opens a product's detail on tap and adds it to the cart on its add
 * button.
 */
public final class BannerDetailDialog extends BottomSheetDialogFragment {
    /**
     * Read only in onCreateDialog. When it is null, the title is cleared, no request is made and
     * the spinner stays up.
     */
    public Banner banner;
    public BannerDetailBinding binding;
    public final ArrayList<Mix> items = new ArrayList<>();

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new SheetShowListener(this, 0));
        // Inflated here, so binding stays null until the dialog is created; BannerRefresher checks
        // for that.
        binding = BannerDetailBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.titleTextView.setText(banner != null ? banner.getName() : null);
        binding.closeButton.setOnClickListener(new ClickDispatcher(this, 13));
        binding.productsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The adapter keeps the items list; BannerProductsCallback refills it and notifies.
        binding.productsRecyclerView.setAdapter(new MixAdapter(items, DisplayMode.GRID, Category.Companion.createEmptyCategory(),
                new Function2<Mix, Integer, Unit>() {
                    @Override
                    public Unit invoke(Mix mix, Integer position) {
                        openProductDetails(mix, position);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Product, Unit>() {
                    @Override
                    public Unit invoke(Product product) {
                        // Additions from this sheet are tagged with the HIGHLIGHT origin, the same
                        // origin that openProductDetails passes.
                        Cart.addProduct(Cart.getInstance(), product, getActivity(), OrderItemOrigin.HIGHLIGHT, null, null,
                                null, 0x70);
                        // The adapter is set before any tap can happen, so it is not null here. A
                        // full redraw refreshes the cart quantity on every cell.
                        binding.productsRecyclerView.getAdapter().notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Product, Unit>() {
                    @Override
                    public Unit invoke(Product product) {
                        Cart.decrementProduct(Cart.getInstance(), product);
                        binding.productsRecyclerView.getAdapter().notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                }));

        // The spinner shows until the products arrive; the callback hides it either way.
        binding.activityIndicator.setVisibility(View.VISIBLE);
        binding.productsRecyclerView.setVisibility(View.GONE);
        if (banner != null) {
            // The request runs only with a banner, because both of its ids come from it. Until the
            // callback answers, the spinner and the hidden list set just above stay as they are.
            ServiceLocator.api().rateOrder(banner.getId(), banner.getMarketId(), new BannerProductsCallback(this));
        }
        return dialog;
    }

    /**
     * Opens the product detail screen with the tapped mix and its position. The sheet has no
     * category, so an empty one is sent, as it was for the adapter.
     */
    private void openProductDetails(Mix mix, int position) {
        Intent intent = new Intent(getActivity(), com.caltanor.core.activities.ProductDetailActivity.class);
        intent.putExtra("mix", mix);
        intent.putExtra("position", position);
        intent.putExtra("category", Category.Companion.createEmptyCategory());
        intent.putExtra("origin", OrderItemOrigin.HIGHLIGHT);
        startActivity(intent);
    }
}
