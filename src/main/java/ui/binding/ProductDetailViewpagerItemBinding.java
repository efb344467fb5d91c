/*
 * Gives typed, ready-made references to every view of one product page, so callers can fill the
 * image, badges, prices and wholesale prices without looking up ids themselves. Control enters
 * through inflate, which builds the layout and passes its root to bind, or through bind directly
 * when the view already exists. bind fetches each child by id in a fixed order and either returns
 * a fully populated instance or throws, so a returned instance never holds a missing view. Every
 * field is final and set once by the constructor, and the object keeps no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for product_detail_viewpager_item: one product page with its image, badges, prices and
 * wholesale prices.
 */
public final class ProductDetailViewpagerItemBinding implements ViewBinding {
    /**
     * The page root, the same object passed to bind; getRoot returns it, so this view, not any
     * child, is what a caller adds to or removes from a container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind fills each child field from here on with the child whose id has the same name, and none
     * is null in an instance that bind returns.
     */
    @NonNull
    public final TextView amountInKiloTextView;

    @NonNull
    public final ImageView crmBadgeImageView;

    @NonNull
    public final ImageView freeDeliveryImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView offerBadgeImageView;

    @NonNull
    public final TextView originalPriceTextView;

    @NonNull
    public final TextView priceInKiloTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final LinearLayout promotionContainer;

    /**
     * Typed as CheckBox, so unlike the TextView and ImageView fields it carries a checked state
     * that callers can read, set or listen to.
     */
    @NonNull
    public final CheckBox questionMark;

    @NonNull
    public final TextView shortDescriptionTextView;

    /**
     * bind fetches tvDois, tvQuatro, tvTres and tvUm in that order, which decides which id the
     * error names when more than one of them is absent.
     */
    @NonNull
    public final TextView tvDois;

    @NonNull
    public final TextView tvQuatro;

    @NonNull
    public final TextView tvTres;

    @NonNull
    public final TextView tvUm;

    @NonNull
    public final TextView unitTextView;

    @NonNull
    public final LinearLayout wholesalePriceContainer;

    @NonNull
    public final TextView wholesalePriceTextView;

    @NonNull
    public final TextView wholesaleUnitTextView;

    public ProductDetailViewpagerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountInKiloTextView, @NonNull ImageView crmBadgeImageView,
            @NonNull ImageView freeDeliveryImageView, @NonNull ImageView imageView,
            @NonNull ImageView offerBadgeImageView, @NonNull TextView originalPriceTextView,
            @NonNull TextView priceInKiloTextView, @NonNull TextView priceTextView,
            @NonNull LinearLayout promotionContainer, @NonNull CheckBox questionMark,
            @NonNull TextView shortDescriptionTextView, @NonNull TextView tvDois,
            @NonNull TextView tvQuatro, @NonNull TextView tvTres, @NonNull TextView tvUm,
            @NonNull TextView unitTextView, @NonNull LinearLayout wholesalePriceContainer,
            @NonNull TextView wholesalePriceTextView, @NonNull TextView wholesaleUnitTextView) {
        this.rootView = rootView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.imageView = imageView;
        this.offerBadgeImageView = offerBadgeImageView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.priceTextView = priceTextView;
        this.promotionContainer = promotionContainer;
        this.questionMark = questionMark;
        this.shortDescriptionTextView = shortDescriptionTextView;
        this.tvDois = tvDois;
        this.tvQuatro = tvQuatro;
        this.tvTres = tvTres;
        this.tvUm = tvUm;
        this.unitTextView = unitTextView;
        this.wholesalePriceContainer = wholesalePriceContainer;
        this.wholesalePriceTextView = wholesalePriceTextView;
        this.wholesaleUnitTextView = wholesaleUnitTextView;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, typed as ConstraintLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the page with no parent and does not attach it, so the caller decides later where
     * getRoot() goes.
     */
    @NonNull
    public static ProductDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates product_detail_viewpager_item through BindingSupport and binds the result; bind
     * casts that result to ConstraintLayout, so whatever BindingSupport.inflate returns must be
     * the page root and not the parent.
     */
    @NonNull
    public static ProductDetailViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.product_detail_viewpager_item, parent, attachToParent));
    }

    /**
     * The labeled block runs nineteen lookups in a fixed order; the first one that yields null
     * breaks out to the throw, and the return runs only when all of them succeed. Example: with
     * offerBadgeImageView absent, the first four lookups pass, id is R.id.offerBadgeImageView when
     * the break fires, and the fourteen views after it are never looked up.
     */
    @NonNull
    public static ProductDetailViewpagerItemBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.amountInKiloTextView;
            // findChildViewById searches the root's children, so the root's own id never matches,
            // and it returns null when no view has the id; its generic result is cast to the
            // declared type on assignment, so a view of another class fails with
            // ClassCastException instead of reaching the missing-view error.
            TextView amountInKiloTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountInKiloTextView == null) {
                break missingId;
            }

            id = R.id.crmBadgeImageView;
            ImageView crmBadgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (crmBadgeImageView == null) {
                break missingId;
            }

            id = R.id.freeDeliveryImageView;
            ImageView freeDeliveryImageView = ViewBindings.findChildViewById(rootView, id);
            if (freeDeliveryImageView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.offerBadgeImageView;
            ImageView offerBadgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (offerBadgeImageView == null) {
                break missingId;
            }

            id = R.id.originalPriceTextView;
            TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTextView == null) {
                break missingId;
            }

            id = R.id.priceInKiloTextView;
            TextView priceInKiloTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceInKiloTextView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.promotionContainer;
            LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
            if (promotionContainer == null) {
                break missingId;
            }

            id = R.id.questionMark;
            CheckBox questionMark = ViewBindings.findChildViewById(rootView, id);
            if (questionMark == null) {
                break missingId;
            }

            id = R.id.shortDescriptionTextView;
            TextView shortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (shortDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.tvDois;
            TextView tvDois = ViewBindings.findChildViewById(rootView, id);
            if (tvDois == null) {
                break missingId;
            }

            id = R.id.tvQuatro;
            TextView tvQuatro = ViewBindings.findChildViewById(rootView, id);
            if (tvQuatro == null) {
                break missingId;
            }

            id = R.id.tvTres;
            TextView tvTres = ViewBindings.findChildViewById(rootView, id);
            if (tvTres == null) {
                break missingId;
            }

            id = R.id.tvUm;
            TextView tvUm = ViewBindings.findChildViewById(rootView, id);
            if (tvUm == null) {
                break missingId;
            }

            id = R.id.unitTextView;
            TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitTextView == null) {
                break missingId;
            }

            id = R.id.wholesalePriceContainer;
            LinearLayout wholesalePriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (wholesalePriceContainer == null) {
                break missingId;
            }

            id = R.id.wholesalePriceTextView;
            TextView wholesalePriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (wholesalePriceTextView == null) {
                break missingId;
            }

            id = R.id.wholesaleUnitTextView;
            TextView wholesaleUnitTextView = ViewBindings.findChildViewById(rootView, id);
            if (wholesaleUnitTextView == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new ProductDetailViewpagerItemBinding((ConstraintLayout) rootView,
                    amountInKiloTextView, crmBadgeImageView, freeDeliveryImageView, imageView,
                    offerBadgeImageView, originalPriceTextView, priceInKiloTextView, priceTextView,
                    promotionContainer, questionMark, shortDescriptionTextView, tvDois, tvQuatro,
                    tvTres, tvUm, unitTextView, wholesalePriceContainer, wholesalePriceTextView,
                    wholesaleUnitTextView);
        }
        // Reached only through a break, and every break follows an assignment to id, so id is
        // definitely assigned here and holds the first id that was not found;
        // BindingSupport.missingView yields the exception, and this throw ends bind without a
        // return.
        throw BindingSupport.missingView(rootView, id);
    }
}
