/*
 * Holds one coupon card's views for whoever fills in its texts and wires its buttons. inflate
 * builds promotion_item_activity and passes its root to bind, which finds ten child views by id in
 * order and throws for the first one missing. The root card is never looked up; bind casts it and
 * stores it twice, as rootView and cardView. Fields are final references to the live views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for promotion_item_activity: one coupon card with its code, description, validity and
 * buttons.
 */
public final class CouponBinding implements ViewBinding {
    /**
     * Same object as cardView; getRoot returns this one.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView descriptionCouponTextView;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final TextView promotionDetailTextView;

    @NonNull
    public final TextView titleCodeCouponTextView;

    @NonNull
    public final TextView titleCopyCodeButton;

    @NonNull
    public final TextView titleCouponTextView;

    @NonNull
    public final Button titleDetail;

    @NonNull
    public final TextView titleTopCoupon;

    @NonNull
    public final TextView validatedDate;

    /**
     * Declared last but passed second to the constructor; bind gives it the root itself, so it is
     * never a child card.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Parameter order differs from field order, with cardView second; callers must follow the
     * parameters, since swapping two TextViews still compiles and binds the wrong views.
     */
    public CouponBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull CheckBox checkBox, @NonNull TextView descriptionCouponTextView,
            @NonNull LinearLayout layoutButton, @NonNull TextView promotionDetailTextView,
            @NonNull TextView titleCodeCouponTextView, @NonNull TextView titleCopyCodeButton,
            @NonNull TextView titleCouponTextView, @NonNull Button titleDetail,
            @NonNull TextView titleTopCoupon, @NonNull TextView validatedDate) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.descriptionCouponTextView = descriptionCouponTextView;
        this.layoutButton = layoutButton;
        this.promotionDetailTextView = promotionDetailTextView;
        this.titleCodeCouponTextView = titleCodeCouponTextView;
        this.titleCopyCodeButton = titleCopyCodeButton;
        this.titleCouponTextView = titleCouponTextView;
        this.titleDetail = titleDetail;
        this.titleTopCoupon = titleTopCoupon;
        this.validatedDate = validatedDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates before binding, so with attachToParent true the root is already attached if
        // bind throws.
        return bind(BindingSupport.inflate(inflater, R.layout.promotion_item_activity, parent, attachToParent));
    }

    @NonNull
    public static CouponBinding bind(@NonNull View rootView) {
        // The id of the lookup under way, named in the error when its view is missing.
        int id;
        // Each step sets id before its lookup, so after a break id names the first view not found;
        // with checkBox present but layout_button and validated_date absent, the error names
        // layout_button.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Ids here are the layout's snake_case names while the fields are camelCase; only
            // checkBox keeps its name as is.
            id = R.id.description_coupon_text_view;
            TextView descriptionCouponTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCouponTextView == null) {
                break missingId;
            }

            id = R.id.layout_button;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.promotion_detail_text_view;
            TextView promotionDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (promotionDetailTextView == null) {
                break missingId;
            }

            id = R.id.title_code_coupon_text_view;
            TextView titleCodeCouponTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleCodeCouponTextView == null) {
                break missingId;
            }

            id = R.id.title_copy_code_button;
            // The lookup's type comes from the local, so title_copy_code_button must be a TextView
            // or a subclass such as Button, and title_detail a Button; otherwise
            // ClassCastException is thrown.
            TextView titleCopyCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (titleCopyCodeButton == null) {
                break missingId;
            }

            id = R.id.title_coupon_text_view;
            TextView titleCouponTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleCouponTextView == null) {
                break missingId;
            }

            id = R.id.title_detail;
            Button titleDetail = ViewBindings.findChildViewById(rootView, id);
            if (titleDetail == null) {
                break missingId;
            }

            id = R.id.title_top_coupon;
            TextView titleTopCoupon = ViewBindings.findChildViewById(rootView, id);
            if (titleTopCoupon == null) {
                break missingId;
            }

            id = R.id.validated_date;
            TextView validatedDate = ViewBindings.findChildViewById(rootView, id);
            if (validatedDate == null) {
                break missingId;
            }

            // Reached once all ten views are found; a root that is not a CardView throws
            // ClassCastException at the first cast.
            return new CouponBinding((CardView) rootView, (CardView) rootView, checkBox,
                    descriptionCouponTextView, layoutButton, promotionDetailTextView,
                    titleCodeCouponTextView, titleCopyCodeButton, titleCouponTextView, titleDetail,
                    titleTopCoupon, validatedDate);
        }
        // Reached only through a break; missingView names the failing id, e.g. ending in
        // id/layout_button.
        throw BindingSupport.missingView(rootView, id);
    }
}
