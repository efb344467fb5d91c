/*
 * Wraps a NavHeaderBinding that is already bound. Its superclass receives the same views, and
 * three of them are exposed again under other names, so both sets of names refer to the same view
 * objects. bind goes through NavHeaderBinding.bind, so a missing view fails there.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The side navigation's header (nav_header) under the names ProductsActivity reads it by: the
 * header container as headerLayout, the market name as storeNameTextView and the hint as
 * changeTextView.
 */
public final class CategoriesBinding extends NavHeaderBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView storeNameTextView;

    @NonNull
    public final TextView changeTextView;

    public CategoriesBinding(@NonNull NavHeaderBinding header) {
        // Every view is passed to the parent in that constructor's order, so the inherited fields
        // match the wrapped header exactly.
        super(header.rootView, header.headerContainer, header.logoImageView,
                header.marketNameTextView, header.deliveryMethodNameTextView,
                header.clientCepTextView, header.touchToChangeTextView);
        // These aliases are the same objects as the inherited fields, not new lookups.
        this.headerLayout = header.headerContainer;
        this.storeNameTextView = header.marketNameTextView;
        this.changeTextView = header.touchToChangeTextView;
    }

    @NonNull
    public static CategoriesBinding bind(@NonNull View rootView) {
        return new CategoriesBinding(NavHeaderBinding.bind(rootView));
    }
}
