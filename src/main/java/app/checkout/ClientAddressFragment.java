/*
 * A bottom sheet that suggests a promotion's product. The starter sets origin and the two products
 * before showing it; onCreateDialog reads them once to fill the views. The add button gives the
 * suggested product and this sheet to CartClickListener2, which uses l(), Y() and i0() for the
 * cart's context, the logging activity and the final dismiss. Without a suggested product, nothing
 * can be added.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.clicklistener.ClickDispatcher;
import app.ui2.CartClickListener2;
import caltanor.fgl.com.diretodocampo.R;
import format.FormatUtils;
import ui.binding.PromotionSuggestionBinding;

/**
 * Bottom sheet that the cart opens when a product of a "buy X, take Y" promotion reaches a
 * qualifying amount: it shows the promotion's product and adds it to the cart on request.
 */
public final class ClientAddressFragment extends BottomSheetDialogFragment {
    /** State the sheet is opened in; SheetSizeListener expands it once shown. */
    public static final int DEFAULT_STATE = BottomSheetBehavior.STATE_EXPANDED;

    /** Kind of CartClickListener2 that adds the suggested product (its default branch). */
    private static final int ADD_SUGGESTED_PRODUCT = 10;

    /** Kind of ClickDispatcher that dismisses this sheet. */
    private static final int DISMISS_SHEET = 15;

    /**
     * A fixed label for the sheet, kept as a public field.
     */
    public final String TAG = "ClientAddressFragment";

    /** Origin of the cart addition that opened the sheet, set by its starter. */
    public OrderItemOrigin origin;

    /** Origin recorded for the suggested product when it is added. */
    public OrderItemOrigin cartSource;

    /** Product whose amount qualified for the promotion. */
    public Product currentProduct;

    /** Product that the promotion offers. */
    public Product suggestedProduct;

    private PromotionSuggestionBinding binding;

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Kind 1 sizes the sheet to half of the screen once it is laid out.
        dialog.setOnShowListener(new SheetSizeListener(this, 1));
        binding = PromotionSuggestionBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // The suggested product is added under the origin of the addition that qualified for it.
        if (cartSource == null) {
            // A cartSource the starter set beforehand is kept. Otherwise the origin of the
            // qualifying addition is used, and it may itself be null.
            cartSource = origin;
        }
        // With no current product, the subtitle keeps the text from the layout.
        if (currentProduct != null) {
            binding.subtitleTextView.setText(currentProduct.getPromotionFullDescription());
        }
        if (suggestedProduct != null) {
            binding.descriptionTextView.setText(suggestedProduct.getDescription());
            binding.priceTextView.setText(FormatUtils.formatPrice(suggestedProduct.getPrice()));
            // Glide loads the image in the background and puts it in the view when it arrives, so
            // the dialog can be returned first.
            Glide.with(requireContext()).load(suggestedProduct.getImageUrl()).into(binding.productImageView);
            // The listener keeps the product and this sheet, so a later change to suggestedProduct
            // does not change what gets added.
            binding.addButton.setOnClickListener(new CartClickListener2(ADD_SUGGESTED_PRODUCT, suggestedProduct, this));
        } else {
            // Disabled so that a tap cannot try to add a missing product.
            binding.addButton.setEnabled(false);
        }
        binding.closeButton.setOnClickListener(new ClickDispatcher(this, DISMISS_SHEET));
        return dialog;
    }

    /** Context the cart uses for the addition (its address dialog and messages). */
    public Context l() {
        // requireContext throws IllegalStateException when the sheet is not attached, so the cart
        // must call this while the sheet is shown.
        return requireContext();
    }

    /** Activity the add-to-cart event is logged against. */
    public FragmentActivity Y() {
        // Like l(), this throws when the sheet is detached from its activity.
        return requireActivity();
    }

    /** Closes the sheet, after the addition or from its close button. */
    public void i0() {
        dismiss();
    }
}
