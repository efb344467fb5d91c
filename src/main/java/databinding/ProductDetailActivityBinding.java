/*
 * Holds the product_detail_activity views that code reaches by id, found once by bind from a
 * NestedScrollView root. bind checks ten ids in ascending name order and throws from
 * BindingSupport.missingView at the first absent one. The constructor then fills pager from
 * viewPager and recyclerView from relatedProductsRecyclerView, so those two names are aliases, not
 * lookups of their own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.ui.ClearFocusEditText;
import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for product_detail_activity: the product pager, the amount and cart controls, and the related products and information tabs.
 */
public final class ProductDetailActivityBinding implements ViewBinding {
    /**
     * This view is cast from the view bind was given, so the layout's root must be a
     * NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView additionalInfoTextView;

    /**
     * Typed as ClearFocusEditText, so the lookup accepts only that class or its subclasses, not a
     * plain EditText.
     */
    @NonNull
    public final ClearFocusEditText amountEditText;

    @NonNull
    public final Button cartButton;

    @NonNull
    public final TabLayout infoTabLayout;

    @NonNull
    public final ScrollView infoTabScrollView;

    @NonNull
    public final RecyclerView relatedProductsRecyclerView;

    /**
     * This is a second TabLayout beside infoTabLayout. Swapping the two in the constructor call
     * would compile and bind each field to the other's tabs.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView totalPriceLabel;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView wholesaleAmountTextView;

    /** The viewPager view under the name some callers use. */
    @NonNull
    public final ViewPager2 pager;

    /** The relatedProductsRecyclerView view under the name some callers use. */
    @NonNull
    public final RecyclerView recyclerView;

    public ProductDetailActivityBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView additionalInfoTextView, @NonNull ClearFocusEditText amountEditText,
            @NonNull Button cartButton, @NonNull TabLayout infoTabLayout,
            @NonNull ScrollView infoTabScrollView,
            @NonNull RecyclerView relatedProductsRecyclerView, @NonNull TabLayout tabLayout,
            @NonNull TextView totalPriceLabel, @NonNull ViewPager2 viewPager,
            @NonNull TextView wholesaleAmountTextView) {
        this.rootView = rootView;
        this.additionalInfoTextView = additionalInfoTextView;
        this.amountEditText = amountEditText;
        this.cartButton = cartButton;
        this.infoTabLayout = infoTabLayout;
        this.infoTabScrollView = infoTabScrollView;
        this.relatedProductsRecyclerView = relatedProductsRecyclerView;
        this.tabLayout = tabLayout;
        this.totalPriceLabel = totalPriceLabel;
        this.viewPager = viewPager;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
        // An adapter or page callback set through pager acts on the same ViewPager2 as viewPager.
        this.pager = viewPager;
        // recyclerView is relatedProductsRecyclerView itself, so an adapter set through either
        // name replaces one set through the other.
        this.recyclerView = relatedProductsRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent and unattached, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates product_detail_activity through BindingSupport and binds the result, so a
        // missing id surfaces from this call as the missing-view exception.
        return bind(BindingSupport.inflate(inflater, R.layout.product_detail_activity, parent, attachToParent));
    }

    @NonNull
    public static ProductDetailActivityBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each lookup sets id first, so a break lands on the throw with the id of the first view
        // not found. For example, a layout lacking cartButton fails with R.id.cartButton after the
        // first two lookups succeed.
        missingId: {
            id = R.id.additionalInfoTextView;
            TextView additionalInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoTextView == null) {
                break missingId;
            }

            id = R.id.amountEditText;
            // The result is cast on assignment, so a plain EditText with this id throws
            // ClassCastException here instead of breaking to the missing-view error.
            ClearFocusEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountEditText == null) {
                break missingId;
            }

            id = R.id.cartButton;
            Button cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.infoTabLayout;
            TabLayout infoTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoTabLayout == null) {
                break missingId;
            }

            id = R.id.infoTabScrollView;
            // This must be an android.widget.ScrollView. NestedScrollView does not extend that
            // class, so a NestedScrollView with this id fails the cast.
            ScrollView infoTabScrollView = ViewBindings.findChildViewById(rootView, id);
            if (infoTabScrollView == null) {
                break missingId;
            }

            id = R.id.relatedProductsRecyclerView;
            RecyclerView relatedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (relatedProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.totalPriceLabel;
            TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceLabel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // This must be the androidx ViewPager2; the older ViewPager is a different class and
            // fails the cast.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.wholesaleAmountTextView;
            TextView wholesaleAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (wholesaleAmountTextView == null) {
                break missingId;
            }

            // Ten found views plus the cast root are passed; the constructor derives the two alias
            // fields itself.
            return new ProductDetailActivityBinding((NestedScrollView) rootView,
                    additionalInfoTextView, amountEditText, cartButton, infoTabLayout,
                    infoTabScrollView, relatedProductsRecyclerView, tabLayout, totalPriceLabel,
                    viewPager, wholesaleAmountTextView);
        }
        // Reached only by a break, with id naming the lookup that returned null.
        throw BindingSupport.missingView(rootView, id);
    }
}
