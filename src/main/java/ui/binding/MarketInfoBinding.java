/*
 * Wraps the market info screen's view tree in typed fields, so callers reach each view without
 * their own id lookups. A binding comes from inflate, which builds market_info_activity and passes
 * its root to bind, or from bind called directly on a tree that already exists. bind looks up
 * fourteen child views by id in a fixed order and stops at the first one that is absent, throwing
 * an error that carries that id. The binding is built only when every lookup succeeds, and its
 * final fields keep pointing at the views found then.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for market_info_activity: the market's photos, contacts, ratings, payment types and reviews.
 */
public final class MarketInfoBinding implements ViewBinding {
    /**
     * The root of the layout and the object getRoot hands back; bind fills it by casting the
     * inflated root to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView hasDrivethruTextView;

    @NonNull
    public final ViewPager2 imagesViewPager;

    @NonNull
    public final TextView marketDescriptionTextView;

    @NonNull
    public final TextView marketEmailTextView;

    @NonNull
    public final TextView marketNameTextView;

    @NonNull
    public final TextView marketPhoneNumberTextView;

    @NonNull
    public final TextView marketSecondPhoneNumberTextView;

    @NonNull
    public final TextView operatingDaysText;

    @NonNull
    public final RecyclerView paymentTypesRecyclerView;

    @NonNull
    public final RatingBar punctualityRatingBar;

    @NonNull
    public final RatingBar qualityRatingBar;

    @NonNull
    public final ListView relevantReviewsListView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RatingBar varietyRatingBar;

    /** The paymentTypesRecyclerView view under the name some callers use. */
    @NonNull
    public final RecyclerView paymentTypesList;

    /**
     * Stores each view as passed and checks nothing itself; bind is the usual caller and passes
     * only views it found. Several parameters share a type, so two TextViews or two RatingBars
     * given in swapped order still compile but point fields at the wrong views.
     */
    public MarketInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView hasDrivethruTextView, @NonNull ViewPager2 imagesViewPager,
            @NonNull TextView marketDescriptionTextView, @NonNull TextView marketEmailTextView,
            @NonNull TextView marketNameTextView, @NonNull TextView marketPhoneNumberTextView,
            @NonNull TextView marketSecondPhoneNumberTextView, @NonNull TextView operatingDaysText,
            @NonNull RecyclerView paymentTypesRecyclerView,
            @NonNull RatingBar punctualityRatingBar, @NonNull RatingBar qualityRatingBar,
            @NonNull ListView relevantReviewsListView, @NonNull TabLayout tabLayout,
            @NonNull RatingBar varietyRatingBar) {
        this.rootView = rootView;
        this.hasDrivethruTextView = hasDrivethruTextView;
        this.imagesViewPager = imagesViewPager;
        this.marketDescriptionTextView = marketDescriptionTextView;
        this.marketEmailTextView = marketEmailTextView;
        this.marketNameTextView = marketNameTextView;
        this.marketPhoneNumberTextView = marketPhoneNumberTextView;
        this.marketSecondPhoneNumberTextView = marketSecondPhoneNumberTextView;
        this.operatingDaysText = operatingDaysText;
        this.paymentTypesRecyclerView = paymentTypesRecyclerView;
        this.punctualityRatingBar = punctualityRatingBar;
        this.qualityRatingBar = qualityRatingBar;
        this.relevantReviewsListView = relevantReviewsListView;
        this.tabLayout = tabLayout;
        this.varietyRatingBar = varietyRatingBar;
        // The alias is set from the same parameter as paymentTypesRecyclerView, so both fields
        // hold one RecyclerView object, and an adapter or layout manager set through either name
        // is seen through the other.
        this.paymentTypesList = paymentTypesRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Meets ViewBinding with the narrower NestedScrollView type, so callers that need the
        // scroll view get it without a cast.
        return rootView;
    }

    @NonNull
    public static MarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root sits outside any
        // hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the tree from market_info_activity and then runs bind on it, so a layout that
        // lacks one of the ids fails here rather than when the field is first used.
        return bind(BindingSupport.inflate(inflater, R.layout.market_info_activity, parent, attachToParent));
    }

    @NonNull
    public static MarketInfoBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // break missingId leaves the block before the return and lands on the throw, with id still
        // holding the lookup that just failed. For example, if the layout has hasDrivethruTextView
        // but no imagesViewPager, id is R.id.imagesViewPager when the break runs and the remaining
        // twelve lookups never happen; when several views are absent, only the first in this order
        // is reported.
        missingId: {
            id = R.id.hasDrivethruTextView;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when none carries the id. The local's declared type sets the expected class, so a
            // view of another kind under this id fails with ClassCastException instead of the
            // missing-view error.
            TextView hasDrivethruTextView = ViewBindings.findChildViewById(rootView, id);
            if (hasDrivethruTextView == null) {
                break missingId;
            }

            id = R.id.imagesViewPager;
            ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (imagesViewPager == null) {
                break missingId;
            }

            id = R.id.marketDescriptionTextView;
            TextView marketDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.marketEmailTextView;
            TextView marketEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketEmailTextView == null) {
                break missingId;
            }

            id = R.id.marketNameTextView;
            TextView marketNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketNameTextView == null) {
                break missingId;
            }

            id = R.id.marketPhoneNumberTextView;
            TextView marketPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketPhoneNumberTextView == null) {
                break missingId;
            }

            id = R.id.marketSecondPhoneNumberTextView;
            TextView marketSecondPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketSecondPhoneNumberTextView == null) {
                break missingId;
            }

            id = R.id.operatingDaysText;
            TextView operatingDaysText = ViewBindings.findChildViewById(rootView, id);
            if (operatingDaysText == null) {
                break missingId;
            }

            id = R.id.paymentTypesRecyclerView;
            RecyclerView paymentTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypesRecyclerView == null) {
                break missingId;
            }

            id = R.id.punctualityRatingBar;
            RatingBar punctualityRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (punctualityRatingBar == null) {
                break missingId;
            }

            id = R.id.qualityRatingBar;
            RatingBar qualityRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (qualityRatingBar == null) {
                break missingId;
            }

            id = R.id.relevantReviewsListView;
            ListView relevantReviewsListView = ViewBindings.findChildViewById(rootView, id);
            if (relevantReviewsListView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.varietyRatingBar;
            RatingBar varietyRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (varietyRatingBar == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views, so every field is filled. A
            // root that is not a NestedScrollView throws ClassCastException at this cast.
            return new MarketInfoBinding((NestedScrollView) rootView, hasDrivethruTextView,
                    imagesViewPager, marketDescriptionTextView, marketEmailTextView,
                    marketNameTextView, marketPhoneNumberTextView, marketSecondPhoneNumberTextView,
                    operatingDaysText, paymentTypesRecyclerView, punctualityRatingBar,
                    qualityRatingBar, relevantReviewsListView, tabLayout, varietyRatingBar);
        }
        // Reached only through a break: the exception built from the root and the failed id is
        // thrown, so bind never returns a binding with a null field.
        throw BindingSupport.missingView(rootView, id);
    }
}
