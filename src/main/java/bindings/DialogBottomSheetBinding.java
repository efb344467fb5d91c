/*
 * Holds the views of one rating question page: a title, an order number, the question text and an
 * AndRatingBar for the answer. inflate builds scale_rating_view_pager_item and passes the root to
 * bind, which looks up the four views and throws naming the first missing id. The layout uses
 * snake_case ids such as R.id.rating_bar, which bind maps to the camelCase fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;
import per.wsj.library.AndRatingBar;
import ui.binding.BindingSupport;

/**
 * Binding for scale_rating_view_pager_item: a review question answered on a rating bar.
 */
public final class DialogBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView orderNumberTextView;

    @NonNull
    public final TextView questionTextView;

    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final TextView titleTextView;

    /**
     * Three of these arguments are TextViews, so swapping order number, question and title still
     * compiles but puts text in the wrong view.
     */
    public DialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView orderNumberTextView, @NonNull TextView questionTextView,
            @NonNull AndRatingBar ratingBar, @NonNull TextView titleTextView, int variant) {
        this.rootView = rootView;
        this.orderNumberTextView = orderNumberTextView;
        this.questionTextView = questionTextView;
        this.ratingBar = ratingBar;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.scale_rating_view_pager_item, parent, attachToParent));
    }

    @NonNull
    public static DialogBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Lookups use the layout's snake_case ids. Renaming one in the layout means changing the
        // R.id here as well, since the old name no longer compiles.
        missingId: {
            id = R.id.order_number_text_view;
            TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTextView == null) {
                break missingId;
            }

            id = R.id.question_text_view;
            TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
            if (questionTextView == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast demands a ConstraintLayout
            // root.
            return new DialogBottomSheetBinding((ConstraintLayout) rootView, orderNumberTextView,
                    questionTextView, ratingBar, titleTextView, 4);
        }
        // id names the failed lookup, for example R.id.title_text_view when the other three views
        // exist, since the title is looked up last.
        throw BindingSupport.missingView(rootView, id);
    }
}
