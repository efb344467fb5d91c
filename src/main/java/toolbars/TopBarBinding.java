/*
 * bind looks up four children of the top bar by id, wrapping two of them in their own bindings,
 * and either returns a complete binding or throws, naming the first id it did not find. A nested
 * binding is bound as soon as its view is found, before the later lookups run. The constructor
 * only stores references.
 */
package toolbars;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import caltanor.fgl.com.diretodocampo.R;
import panels.ContentBinding;
import progress.ProgressLayoutBinding;
import ui.binding.BindingSupport;

/**
 * Binding for the top bar of products_activity (the view with id topBar): toolbar, progress strip
 * and content. It has no layout of its own, so it is only bound from the drawer's child.
 */
public final class TopBarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ContentBinding content;

    @NonNull
    public final ProgressLayoutBinding progress;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout toolbarLayout;

    public TopBarBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentBinding content,
            @NonNull ProgressLayoutBinding progress, @NonNull Toolbar toolbar,
            @NonNull AppBarLayout toolbarLayout, int variant) {
        this.rootView = rootView;
        this.content = content;
        this.progress = progress;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // If ContentBinding.bind throws, the progress, toolbar and toolbarLayout lookups never
            // run.
            ContentBinding content = ContentBinding.bind(contentView);

            id = R.id.progress;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            ProgressLayoutBinding progress = ProgressLayoutBinding.bind(progressView);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a CoordinatorLayout; a root of any other type
            // throws ClassCastException.
            return new TopBarBinding((CoordinatorLayout) rootView, content, progress, toolbar,
                    toolbarLayout, 3);
        }
        // This line is reached only through a break, so id is the one that was missing.
        throw BindingSupport.missingView(rootView, id);
    }
}
