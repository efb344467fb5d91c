/*
 * Holds the page indicator and paging list of one product item, found by id after inflation.
 * inflate creates the item, requires both children and records variant 3. getRoot hands back the
 * root as a ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBindings;

public final class ProductRecyclerItemBinding {
    // Tells which of the layouts sharing this class was bound
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View circleIndicator;

    @NonNull
    public final View viewPager;

    public ProductRecyclerItemBinding(@NonNull ViewGroup rootView,
            @NonNull View circleIndicator, @NonNull View viewPager, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Both branches cast the same way, so every variant returns the same root. A root that is not
     * a ConstraintLayout throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public static ProductRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.product_recycler_item, parent, false);
        int id;
        // A missing child leaves id set to that child's resource id and skips past the return to
        // the exception below.
        missingId: {
            id = R.id.circleIndicator;
            ScrollingPagerIndicator circleIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            RecyclerView viewPager = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Always passes variant 3, whatever the layout contains; getRoot treats it like any
            // other value.
            return new ProductRecyclerItemBinding((ConstraintLayout) rootView, circleIndicator,
                    viewPager, 3);
        }
        // Only the first missing id is reported, as its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
