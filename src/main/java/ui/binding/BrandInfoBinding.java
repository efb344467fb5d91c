/*
 * Holds direct references to the brand screen's views so callers skip repeated lookups. Either
 * inflate builds brand_info_activity, or an already inflated root is passed to bind. Both paths
 * end in bind, which looks up each required view once, in field order, and then either builds the
 * binding or throws for the first view it cannot find. The binding keeps no other state. Its final
 * fields point at the live views, so changing them changes the screen, and getRoot hands back the
 * same root bind received, cast to NestedScrollView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for brand_info_activity: the spinner of the brand's markets and, for the market picked,
 * its photos, description, contacts, ratings, next opening hours, payment types and reviews.
 */
public final class BrandInfoBinding implements ViewBinding {
    /**
     * Same object getRoot returns; it is not found by id, so bind has no lookup step for it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Spinner marketSpinner;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ViewPager2 photosPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView contactLabel;

    @NonNull
    public final TextView phoneTextView;

    @NonNull
    public final TextView secondPhoneTextView;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final RatingBar deliveryRatingBar;

    @NonNull
    public final RatingBar itemsQualityRatingBar;

    @NonNull
    public final RatingBar itemsVarietyRatingBar;

    @NonNull
    public final TextView operatingHoursView;

    @NonNull
    public final RecyclerView paymentTypesList;

    @NonNull
    public final RecyclerView reviewsList;

    public BrandInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull Spinner marketSpinner,
            @NonNull LinearLayout infoContainer,
            @NonNull ViewPager2 photosPager,
            @NonNull TabLayout tabLayout,
            @NonNull TextView descriptionTextView,
            @NonNull TextView contactLabel,
            @NonNull TextView phoneTextView,
            @NonNull TextView secondPhoneTextView,
            @NonNull TextView emailTextView,
            @NonNull RatingBar deliveryRatingBar,
            @NonNull RatingBar itemsQualityRatingBar,
            @NonNull RatingBar itemsVarietyRatingBar,
            @NonNull TextView operatingHoursView,
            @NonNull RecyclerView paymentTypesList,
            @NonNull RecyclerView reviewsList) {
        this.rootView = rootView;
        this.marketSpinner = marketSpinner;
        this.infoContainer = infoContainer;
        this.photosPager = photosPager;
        this.tabLayout = tabLayout;
        this.descriptionTextView = descriptionTextView;
        this.contactLabel = contactLabel;
        this.phoneTextView = phoneTextView;
        this.secondPhoneTextView = secondPhoneTextView;
        this.emailTextView = emailTextView;
        this.deliveryRatingBar = deliveryRatingBar;
        this.itemsQualityRatingBar = itemsQualityRatingBar;
        this.itemsVarietyRatingBar = itemsVarietyRatingBar;
        this.operatingHoursView = operatingHoursView;
        this.paymentTypesList = paymentTypesList;
        this.reviewsList = reviewsList;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation comes before bind, so with attachToParent true the root is already in the
        // parent if bind then throws.
        return bind(BindingSupport.inflate(inflater, R.layout.brand_info_activity, parent, attachToParent));
    }

    /**
     * Works on any inflated copy of the layout; findChildViewById searches only below rootView,
     * and a root that is not a ViewGroup finds nothing, so the error then names marketSpinner.
     */
    @NonNull
    public static BrandInfoBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the failing view's id;
        // only the first missing view in this order is reported, e.g. with infoContainer and
        // reviewsList both absent the error names infoContainer.
        missingId: {
            id = R.id.marketSpinner;
            // The found view is cast to the local's type, so a view with this id but another class
            // throws ClassCastException here instead of the missing-view error.
            Spinner marketSpinner = ViewBindings.findChildViewById(rootView, id);
            if (marketSpinner == null) {
                break missingId;
            }

            id = R.id.infoContainer;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.photosPager;
            ViewPager2 photosPager = ViewBindings.findChildViewById(rootView, id);
            if (photosPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.contactLabel;
            TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactLabel == null) {
                break missingId;
            }

            id = R.id.phoneTextView;
            TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.secondPhoneTextView;
            TextView secondPhoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondPhoneTextView == null) {
                break missingId;
            }

            id = R.id.emailTextView;
            TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.deliveryRatingBar;
            RatingBar deliveryRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (deliveryRatingBar == null) {
                break missingId;
            }

            id = R.id.itemsQualityRatingBar;
            RatingBar itemsQualityRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (itemsQualityRatingBar == null) {
                break missingId;
            }

            id = R.id.itemsVarietyRatingBar;
            RatingBar itemsVarietyRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (itemsVarietyRatingBar == null) {
                break missingId;
            }

            id = R.id.operatingHoursView;
            TextView operatingHoursView = ViewBindings.findChildViewById(rootView, id);
            if (operatingHoursView == null) {
                break missingId;
            }

            // The lists are only found here; no adapter or layout manager is set on them.
            id = R.id.paymentTypesList;
            RecyclerView paymentTypesList = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypesList == null) {
                break missingId;
            }

            id = R.id.reviewsList;
            RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
            if (reviewsList == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view; the cast throws
            // ClassCastException if the root is not a NestedScrollView.
            return new BrandInfoBinding((NestedScrollView) rootView, marketSpinner, infoContainer, photosPager, tabLayout, descriptionTextView, contactLabel, phoneTextView, secondPhoneTextView, emailTextView, deliveryRatingBar, itemsQualityRatingBar, itemsVarietyRatingBar, operatingHoursView, paymentTypesList, reviewsList);
        }
        // Reached only through a break, with id set by the step that failed; missingView turns it
        // into the resource's name.
        throw BindingSupport.missingView(rootView, id);
    }
}
