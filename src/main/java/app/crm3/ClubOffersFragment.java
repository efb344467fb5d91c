/*
 * Shows a customer's offers in a two-column grid and loads further pages as the user scrolls.
 * onCreateView binds the views, resolves the customer id, and starts loadOffers. loadOffers picks
 * a request path from the cached CRM module. Callbacks in this package bring the results back to
 * showCrmOffers or showClubOffers. Each of these appends the page to its accumulated list,
 * rebuilds the adapter, keeps the scroll position, and then either attaches a paging scroll
 * listener or removes all of them once an empty page arrives. The customer id, page number and
 * offer lists are shared fields that those callbacks read and change.
 */
package app.crm3;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.AppServices;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.views.SpinnerView;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import app.crm.CrmRequests;
import app.events.ActiveFragment;
import app.events.BrandMarketCache;
import app.events.CrmOffers;
import app.events.PrefsStore;
import app.network.CepFormatter;
import app.ui.adapter.OfferCrmAdapter;
import app.ui.adapter.OfferListAdapter;
import kotlin.jvm.functions.Function0;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PagerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Fragment representing the club's offers
 */
public final class ClubOffersFragment extends ActiveFragment {

    /**
     * The customer key sent with every offer request. It comes from the "USER_CPF" argument, or
     * from the stored "CRM_USER_ID" when that argument is missing or empty.
     */
    public String customerId = "";

    /**
     * Set in onCreateView. The show methods read it without a check, so they depend on the view
     * having been created first.
     */
    public PagerBinding binding;
    public final PrefsStore preferences = AppServices.Companion.getDatabase();
    /**
     * Offers from all pages loaded so far. Each showCrmOffers call appends to this list, and the
     * adapter is rebuilt over the whole list.
     */
    public final ArrayList crmOffers = new ArrayList<>();
    /**
     * The same accumulation as crmOffers, but for the pages shown by showClubOffers.
     */
    public final ArrayList clubOffers = new ArrayList<>();

    /**
     * The page index passed to CrmOffers.loadOffers. CrmCustomerLoadCallback resets it to 0 before
     * its own load.
     */
    public int page = 1;
    public boolean loading;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the layout is not attached here. The fragment returns the
        // root for the framework to attach.
        View inflate = getLayoutInflater().inflate(R.layout.club_offers_fragment, (ViewGroup) null, false);
        // i always holds the id being looked up, so the exception below can name the first
        // required view that is missing.
        int i = R.id.activityIndicator;
        SpinnerView findChildViewById = (SpinnerView) ViewBindings.findChildViewById(inflate, i);
        if (findChildViewById != null) {
            i = R.id.emptyTextView;
            TextView view = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (view != null) {
                i = R.id.loadingOffersIndicator;
                SpinnerView loadingIndicator = (SpinnerView) ViewBindings.findChildViewById(inflate, i);
                if (loadingIndicator != null) {
                    i = R.id.offersRecyclerView;
                    RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (offersRecyclerView != null) {
                        // Argument order: root, activity indicator, empty-state text, loading
                        // indicator, recycler view. The show methods later reach these through
                        // firstView, titleView and thirdView.
                        binding = new PagerBinding((ConstraintLayout) inflate, findChildViewById, view, loadingIndicator, offersRecyclerView, 0);
                        BaseBundle baseBundle = getArguments();
                        String string = baseBundle != null ? baseBundle.getString("USER_CPF") : null;
                        if (string == null) {
                            string = "";
                        }
                        customerId = string;
                        // An empty argument counts the same as a missing one and falls back to the
                        // stored CRM user id.
                        if (string.length() == 0) {
                            customerId = preferences.readString("CRM_USER_ID");
                        }
                        // get offers
                        loadOffers(true, null);
                        // The initial load has already been started with isMdCrm true and no
                        // completion callback, so results arrive asynchronously after the view is
                        // returned.
                        return binding.getContainer();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * If no CRM module is cached, nothing is requested and the completion is never invoked.
     */
    public final void loadOffers(boolean isMdCrm, Function0<Unit> completion) {
        CRMModule crmModule = BrandMarketCache.getCrmModule();
        if (crmModule != null) {
            if (crmModule.getCompany() == CRMCompany.PROPZ) {
                // For PROPZ with isMdCrm true, the customer's loyalty state is fetched first.
                // CrmCustomerLoadCallback then loads offers from page 0. Otherwise the offers are
                // requested directly for the current page.
                if (isMdCrm) {
                    Customer.Companion.getClass();
                    String phoneNumber = CepFormatter.format(Customer.Companion.loadFromStorage().getPhoneNumber());
                    // The "+55" prefix is added only to a non-empty formatted phone number, so a
                    // customer without a phone number sends an empty string.
                    if (phoneNumber.length() > 0) {
                        phoneNumber = "+55".concat(phoneNumber);
                    }
                    CrmRequests.instance.fetchLoyaltyState(customerId, phoneNumber, new CrmCustomerLoadCallback(this));
                } else {
                    Map<String, OfferCRM> map = CrmOffers.offersByBarcode;
                    // PROPZ always passes false here. Other companies pass isMdCrm through
                    // unchanged.
                    CrmOffers.loadOffers(customerId, false, page, new OffersLoadedAction(this, completion));
                }
            } else {
                Map<String, OfferCRM> map = CrmOffers.offersByBarcode;
                CrmOffers.loadOffers(customerId, isMdCrm, page, new OffersLoadedAction(this, completion));
            }
        }
    }

    /** Shows the club offers of a page; the name the offer-load handlers use. */
    public static void showItems(ClubOffersFragment clubOffersFragment, List list) {
        showCrmOffers(clubOffersFragment, list);
    }

    /**
     * Used both for the first page and for each later page, so the list grows by one page per
     * call.
     */
    public static void showCrmOffers(ClubOffersFragment clubOffersFragment, List list) {
        clubOffersFragment.crmOffers.addAll(list);
        RecyclerView offersRecyclerView = (RecyclerView) clubOffersFragment.binding.thirdView;
        RecyclerView.LayoutManager oldLayoutManager = offersRecyclerView.getLayoutManager();
        // The scroll state is saved before the adapter and layout manager are replaced. Without
        // it, each new page would jump the grid back to the top.
        Parcelable scrollState = oldLayoutManager != null ? oldLayoutManager.onSaveInstanceState() : null;
        offersRecyclerView.setAdapter(new OfferCrmAdapter(clubOffersFragment.crmOffers, NoOpOfferHandler.INSTANCE, new OfferDetailClickHandler(clubOffersFragment)));
        RecyclerView offersRecyclerView2 = (RecyclerView) clubOffersFragment.binding.thirdView;
        clubOffersFragment.requireContext();
        GridLayoutManager newLayoutManager = new GridLayoutManager(clubOffersFragment.requireContext(), 2);
        offersRecyclerView2.setLayoutManager(newLayoutManager);
        if (scrollState != null) {
            newLayoutManager.onRestoreInstanceState(scrollState);
        }
        // Visibility 0 is VISIBLE and 8 is GONE. This depends on the total list, not on the page
        // just received, so an empty later page does not show the empty text over earlier offers.
        if (clubOffersFragment.crmOffers.isEmpty()) {
            TextView emptyTextView = (TextView) clubOffersFragment.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(emptyTextView, "binding.emptyTextView");
            emptyTextView.setVisibility(0);
        } else {
            TextView emptyTextView2 = (TextView) clubOffersFragment.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(emptyTextView2, "binding.emptyTextView");
            emptyTextView2.setVisibility(8);
        }
        // An empty page marks the end of the results. Removing every scroll listener stops any
        // further page requests.
        if (list.isEmpty()) {
            ((RecyclerView) clubOffersFragment.binding.thirdView).clearOnScrollListeners();
            return;
        }
        Brand brand = BrandMarketCache.getBrand();
        boolean z = false;
        if (brand != null) {
            CRMModule crmModule = brand.getCrmModule();
            // When the brand's CRM module provides offers and its company is MERCAFACIL, the
            // method returns without adding a paging listener, so only the first page is ever
            // shown.
            if (crmModule != null ? Intrinsics.areEqual(crmModule.getProvidesOffers(), Boolean.TRUE) : false) {
                Brand brand2 = BrandMarketCache.getBrand();
                CRMCompany company = null;
                if (brand2 != null) {
                    CRMModule crmModule2 = brand2.getCrmModule();
                    if (crmModule2 != null) {
                        company = crmModule2.getCompany();
                    }
                }
                if (company == CRMCompany.MERCAFACIL) {
                    z = true;
                }
                if (z) {
                    return;
                }
            }
        }
        RecyclerView offersRecyclerView3 = (RecyclerView) clubOffersFragment.binding.thirdView;
        RecyclerView.LayoutManager layoutManager = offersRecyclerView3.getLayoutManager();
        // The listener receives the GridLayoutManager that was just set, so it can work out its
        // position from the current grid.
        offersRecyclerView3.addOnScrollListener(new OffersScrollListener(clubOffersFragment, layoutManager));
    }

    /**
     * Follows the same flow as showCrmOffers, with OfferListAdapter and OffersPagingListener. Here
     * the paging decision depends only on the page received, and the brand check is not made.
     */
    public static void showClubOffers(ClubOffersFragment clubOffersFragment, ArrayList arrayList) {
        clubOffersFragment.clubOffers.addAll(arrayList);
        RecyclerView recyclerView = (RecyclerView) clubOffersFragment.binding.thirdView;
        RecyclerView.LayoutManager oldLayoutManager = recyclerView.getLayoutManager();
        Parcelable scrollState = oldLayoutManager != null ? oldLayoutManager.onSaveInstanceState() : null;
        recyclerView.setAdapter(new OfferListAdapter(clubOffersFragment.clubOffers, new ProductClickHandler(clubOffersFragment)));
        RecyclerView recyclerView2 = (RecyclerView) clubOffersFragment.binding.thirdView;
        clubOffersFragment.requireContext();
        GridLayoutManager newLayoutManager = new GridLayoutManager(clubOffersFragment.requireContext(), 2);
        recyclerView2.setLayoutManager(newLayoutManager);
        if (scrollState != null) {
            newLayoutManager.onRestoreInstanceState(scrollState);
        }
        if (arrayList.isEmpty()) {
            ((RecyclerView) clubOffersFragment.binding.thirdView).clearOnScrollListeners();
        } else {
            RecyclerView offersRecyclerView = (RecyclerView) clubOffersFragment.binding.thirdView;
            RecyclerView.LayoutManager layoutManager = offersRecyclerView.getLayoutManager();
            offersRecyclerView.addOnScrollListener(new OffersPagingListener(clubOffersFragment, layoutManager));
        }
        // The empty text depends on the accumulated list, so it stays hidden once any page has
        // produced offers.
        if (clubOffersFragment.clubOffers.isEmpty()) {
            TextView emptyTextView = (TextView) clubOffersFragment.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(emptyTextView, "binding.emptyTextView");
            emptyTextView.setVisibility(0);
            return;
        }
        TextView emptyTextView2 = (TextView) clubOffersFragment.binding.titleView;
        Intrinsics.checkNotNullExpressionValue(emptyTextView2, "binding.emptyTextView");
        emptyTextView2.setVisibility(8);
    }

}
