/*
 * Binds the products screen: the drawer root, its side NavigationView, and the top bar, which is a
 * nested CoordinatorLayout. bind finds the side navigation and the top bar under the root. It then
 * searches only inside the top bar for the cart and change-order buttons, the content and progress
 * views, the toolbar and its AppBarLayout. The content and progress views are wrapped in
 * ChatHeaderBinding and ProgressBinding, and all the top bar's parts are gathered into one
 * ContainerHolder. A missing view at any step ends the chain, and BindingSupport.missingView
 * builds the exception thrown for that id.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import caltanor.fgl.com.diretodocampo.R;
import loading.ProgressBinding;
import ui.binding.BindingSupport;
import ui.binding.ContainerHolder;
import widgets.ChatHeaderBinding;

/**
 * Binding for products_activity_v2: the drawer with its side navigation and the top bar, whose
 * cart and change-order buttons, content, progress strip and toolbar a ContainerHolder keeps.
 */
public final class ProductsActivityBinding implements ViewBinding {
    /**
     * The same object as drawerLayout: bind passes the root view for both fields.
     */
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final NavigationView sideNavigationView;

    /**
     * Built in bind from lookups limited to the top bar's subtree, not the whole screen.
     */
    @NonNull
    public final ContainerHolder topBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    public ProductsActivityBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull NavigationView sideNavigationView,
            @NonNull ContainerHolder topBar) {
        this.root = rootView;
        this.drawerLayout = drawerLayout;
        this.sideNavigationView = sideNavigationView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.products_activity_v2, parent, attachToParent));
    }

    @NonNull
    public static ProductsActivityBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        missingId: {
            id = R.id.sideNavigationView;
            NavigationView sideNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (sideNavigationView == null) {
                break missingId;
            }

            id = R.id.topBar;
            // Kept as a plain View so the lookups that follow can be limited to it. It is cast to
            // CoordinatorLayout only when the holder is built.
            View topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }
            id = R.id.cartButton;
            // Searched under topBarView, so a view with this id elsewhere in the drawer is never
            // picked up.
            ImageButton cartButton = ViewBindings.findChildViewById(topBarView, id);
            if (cartButton == null) {
                break missingId;
            }
            id = R.id.changeOrderButton;
            ImageButton changeOrderButton = ViewBindings.findChildViewById(topBarView, id);
            if (changeOrderButton == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(topBarView, id);
            if (contentView == null) {
                break missingId;
            }
            // ChatHeaderBinding.bind runs before the remaining lookups; if it throws, the error
            // comes from that binding rather than from missingView below.
            ChatHeaderBinding content = ChatHeaderBinding.bind(contentView);
            id = R.id.progress;
            View progressView = ViewBindings.findChildViewById(topBarView, id);
            if (progressView == null) {
                break missingId;
            }
            // ProgressBinding.bind casts the view to ConstraintLayout, so the progress view must
            // be one.
            ProgressBinding progress = ProgressBinding.bind(progressView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(topBarView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            AppBarLayout toolbarLayout = ViewBindings.findChildViewById(topBarView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // As in ProductsActivityV2: the cart button is the header, the change-order button the footer.
            ContainerHolder topBar = new ContainerHolder((CoordinatorLayout) topBarView, cartButton,
                    changeOrderButton, content, progress, toolbar, toolbarLayout, 0);

            return new ProductsActivityBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
                    sideNavigationView, topBar);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
