/*
 * Holds typed references to the coupons_activity layout: a LinearLayout root and the RecyclerView
 * with id promotionReciclerview. Callers either use one of the inflate methods, which both end in
 * bind, or call bind on a view they have already inflated. bind looks the list up once by id and
 * fails at once when it is absent, so every constructed binding has both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for coupons_activity: the list of the customer's discount coupons.
 */
public final class CouponsActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView promotionReciclerview;

    public CouponsActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView promotionReciclerview) {
        this.rootView = rootView;
        this.promotionReciclerview = promotionReciclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller adds getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.coupons_activity, parent, attachToParent));
    }

    @NonNull
    public static CouponsActivityBinding bind(@NonNull View rootView) {
        int id = R.id.promotionReciclerview;
        RecyclerView promotionReciclerview = ViewBindings.findChildViewById(rootView, id);
        if (promotionReciclerview == null) {
            throw BindingSupport.missingView(rootView, id);
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new CouponsActivityBinding((LinearLayout) rootView, promotionReciclerview);
    }
}
