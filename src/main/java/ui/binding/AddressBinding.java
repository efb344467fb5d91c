/*
 * Binds the address layout's root and its eight child views, found by id, into one object. inflate
 * builds the tree and passes it to bind, which searches the ids in name order and throws for the
 * first one absent. On success the root, cast to RelativeLayout, is kept as container. Unlike the
 * other bindings this class is not final, and its constructor takes the root last.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for address_activity, the entry screen where the customer types a CEP or picks
 * drive-thru; the container is its root.
 */
public class AddressBinding implements ViewBinding {
    /**
     * The layout's root under the name container; getRoot returns it, and bind casts the given
     * root to RelativeLayout to fill it.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TabLayout bottomTabMenu;

    @NonNull
    public final LinearLayout buttonsLinearLayout;

    @NonNull
    public final FrameLayout cepEditTextContainer;

    @NonNull
    public final Button drivethruSelect;

    @NonNull
    public final EditText editTextCEP;

    @NonNull
    public final Button findMarketsButton;

    @NonNull
    public final ProgressBar loadingTabBar;

    @NonNull
    public final ImageView logoImageView;

    /**
     * rootView is the last parameter and is stored in container; the children come first, in the
     * same order bind passes them.
     */
    public AddressBinding(@NonNull TabLayout bottomTabMenu,
            @NonNull LinearLayout buttonsLinearLayout, @NonNull FrameLayout cepEditTextContainer,
            @NonNull Button drivethruSelect, @NonNull EditText editTextCEP,
            @NonNull Button findMarketsButton, @NonNull ProgressBar loadingTabBar,
            @NonNull ImageView logoImageView, @NonNull RelativeLayout rootView) {
        this.bottomTabMenu = bottomTabMenu;
        this.buttonsLinearLayout = buttonsLinearLayout;
        this.cepEditTextContainer = cepEditTextContainer;
        this.drivethruSelect = drivethruSelect;
        this.editTextCEP = editTextCEP;
        this.findMarketsButton = findMarketsButton;
        this.loadingTabBar = loadingTabBar;
        this.logoImageView = logoImageView;
        this.container = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return container;
    }

    /**
     * With no parent to attach to, the caller places getRoot() on screen itself.
     */
    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go to BindingSupport.inflate unchanged; bind then checks its
        // result, so a layout missing any of the eight views fails at inflation.
        return bind(BindingSupport.inflate(inflater, R.layout.address_activity, parent, attachToParent));
    }

    @NonNull
    public static AddressBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Every failed lookup breaks out; only a full set reaches the return, so the throw after
        // the block runs only on failure.
        missingId: {
            id = R.id.bottomTabMenu;
            // findChildViewById gives null when no view under the root has the id; a view of
            // another class under it fails the implicit cast with ClassCastException instead.
            TabLayout bottomTabMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabMenu == null) {
                break missingId;
            }

            id = R.id.buttonsLinearLayout;
            LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLinearLayout == null) {
                break missingId;
            }

            id = R.id.cepEditTextContainer;
            FrameLayout cepEditTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (cepEditTextContainer == null) {
                break missingId;
            }

            id = R.id.drivethruSelect;
            Button drivethruSelect = ViewBindings.findChildViewById(rootView, id);
            if (drivethruSelect == null) {
                break missingId;
            }

            id = R.id.editTextCEP;
            // EditText target, so a plain TextView under this id fails the cast even though it is
            // found.
            EditText editTextCEP = ViewBindings.findChildViewById(rootView, id);
            if (editTextCEP == null) {
                break missingId;
            }

            id = R.id.findMarketsButton;
            Button findMarketsButton = ViewBindings.findChildViewById(rootView, id);
            if (findMarketsButton == null) {
                break missingId;
            }

            id = R.id.loadingTabBar;
            ProgressBar loadingTabBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingTabBar == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; another root type throws ClassCastException
            // after all eight children were found.
            return new AddressBinding(bottomTabMenu, buttonsLinearLayout, cepEditTextContainer,
                    drivethruSelect, editTextCEP, findMarketsButton, loadingTabBar, logoImageView,
                    (RelativeLayout) rootView);
        }
        // id still holds the first missing view's id, e.g. R.id.editTextCEP when only that one is
        // absent; bind never returns null.
        throw BindingSupport.missingView(rootView, id);
    }
}
