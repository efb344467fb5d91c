/*
 * Maps the nav_header layout's views to fields. inflate inflates the layout through BindingSupport
 * and passes the result to bind. bind looks up each child by id and either returns a complete
 * binding or throws, naming the first id it did not find. The constructor only stores references,
 * so every field is the live view in the hierarchy, and CategoriesBinding passes these same fields
 * on to its own superclass.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;

/**
 * Binding for nav_header, the side navigation's header: the market logo and name, the delivery
 * method and CEP, and the hint to touch it to change them.
 */
public class NavHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView marketNameTextView;

    @NonNull
    public final TextView deliveryMethodNameTextView;

    @NonNull
    public final TextView clientCepTextView;

    @NonNull
    public final TextView touchToChangeTextView;

    public NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContainer,
            @NonNull ImageView logoImageView, @NonNull TextView marketNameTextView,
            @NonNull TextView deliveryMethodNameTextView, @NonNull TextView clientCepTextView,
            @NonNull TextView touchToChangeTextView) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.logoImageView = logoImageView;
        this.marketNameTextView = marketNameTextView;
        this.deliveryMethodNameTextView = deliveryMethodNameTextView;
        this.clientCepTextView = clientCepTextView;
        this.touchToChangeTextView = touchToChangeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // rootView is the layout's outermost view; headerContainer is a separate child found
        // inside it.
        return rootView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated view is attached to nothing, and the caller must add it
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating and binding happen in one step, so a layout missing any of the six ids fails
        // here rather than later on a null field.
        return bind(BindingSupport.inflate(inflater, R.layout.nav_header, parent, attachToParent));
    }

    @NonNull
    public static NavHeaderBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the single throw below, with id
        // still holding the id that failed. Reaching the return means all six views were found.
        missingId: {
            // The lookups run in field order, so when several views are missing the error names
            // the earliest one; for example, with headerContainer and clientCepTextView both
            // absent, it names headerContainer.
            id = R.id.headerContainer;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.marketNameTextView;
            TextView marketNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (marketNameTextView == null) {
                break missingId;
            }

            id = R.id.deliveryMethodNameTextView;
            TextView deliveryMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodNameTextView == null) {
                break missingId;
            }

            id = R.id.clientCepTextView;
            TextView clientCepTextView = ViewBindings.findChildViewById(rootView, id);
            if (clientCepTextView == null) {
                break missingId;
            }

            id = R.id.touchToChangeTextView;
            TextView touchToChangeTextView = ViewBindings.findChildViewById(rootView, id);
            if (touchToChangeTextView == null) {
                break missingId;
            }

            // The cast requires the root of nav_header to be a LinearLayout; a root of any other
            // type throws ClassCastException here.
            return new NavHeaderBinding((LinearLayout) rootView, headerContainer, logoImageView,
                    marketNameTextView, deliveryMethodNameTextView, clientCepTextView,
                    touchToChangeTextView);
        }
        // This line is reached only through a break, so id is always assigned here.
        throw BindingSupport.missingView(rootView, id);
    }
}
