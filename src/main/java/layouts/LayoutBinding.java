/*
 * Binds products_activity: bind finds the side navigation and the top bar's view by id, passes the
 * top bar to its own TopBarBinding and stores the root drawer under both root and drawerLayout.
 * Any missing child stops binding and throws an error that names it.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import caltanor.fgl.com.diretodocampo.R;
import toolbars.TopBarBinding;
import ui.binding.BindingSupport;

/**
 * Binding for products_activity: the drawer with its side navigation and the top bar that holds
 * the toolbar, the progress strip and the content.
 */
public final class LayoutBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final NavigationView sideNavigationView;

    @NonNull
    public final TopBarBinding topBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    public LayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView sideNavigationView, @NonNull TopBarBinding topBar) {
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
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.products_activity, parent, attachToParent));
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // id is set before each lookup, so the break leaves it naming the absent view, e.g. a
        // missing topBar throws for R.id.topBar after sideNavigationView was found.
        missingId: {
            id = R.id.sideNavigationView;
            NavigationView sideNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (sideNavigationView == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }
            // The found view is handed to TopBarBinding.bind, which is reached only after both
            // lookups here succeed.
            TopBarBinding topBar = TopBarBinding.bind(topBarView);

            // The root must itself be a DrawerLayout for this cast, and the same object fills both
            // root and drawerLayout.
            return new LayoutBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
                    sideNavigationView, topBar);
        }
        throw BindingSupport.missingView(rootView, id);
    }
}
