package app.ui.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CouponBinding;

/**
 * Caches the coupon card's child views so binding code skips repeated lookups through the binding.
 */
public final class CouponViewHolder extends RecyclerView.ViewHolder {

    public static final int COUPON_VIEW_TYPE = 0;
    public final TextView titleTopCoupon;
    public final TextView titleCoupon;
    public final TextView titleCodeCoupon;
    public final TextView descriptionCoupon;
    public final TextView copyCodeButton;
    public final TextView validatedDate;
    public final TextView promotionDetail;
    public final Button detailButton;
    public final LinearLayout buttonLayout;
    public final CheckBox checkBox;
    public final CardView cardView;

    /**
     * Every child view is checked non-null with the binding's field name in the message, so a
     * layout without one fails here rather than on first bind.
     */
    public CouponViewHolder(@NonNull CouponBinding viewBinding) {
        super(viewBinding.rootView);

        // The field names here are shorter than the binding's; for example copyCodeButton is the
        // TextView titleCopyCodeButton, and detailButton is the Button titleDetail.
        TextView textView = viewBinding.titleTopCoupon;
        mg.j_2.e(textView, "viewBinding.titleTopCoupon");
        this.titleTopCoupon = textView;
        TextView textView2 = viewBinding.titleCouponTextView;
        mg.j_2.e(textView2, "viewBinding.titleCouponTextView");
        this.titleCoupon = textView2;
        TextView textView3 = viewBinding.titleCodeCouponTextView;
        mg.j_2.e(textView3, "viewBinding.titleCodeCouponTextView");
        this.titleCodeCoupon = textView3;
        TextView textView4 = viewBinding.descriptionCouponTextView;
        mg.j_2.e(textView4, "viewBinding.descriptionCouponTextView");
        this.descriptionCoupon = textView4;
        TextView textView5 = viewBinding.titleCopyCodeButton;
        mg.j_2.e(textView5, "viewBinding.titleCopyCodeButton");
        this.copyCodeButton = textView5;
        TextView textView6 = viewBinding.validatedDate;
        mg.j_2.e(textView6, "viewBinding.validatedDate");
        this.validatedDate = textView6;
        TextView textView7 = viewBinding.promotionDetailTextView;
        mg.j_2.e(textView7, "viewBinding.promotionDetailTextView");
        this.promotionDetail = textView7;
        Button button = viewBinding.titleDetail;
        mg.j_2.e(button, "viewBinding.titleDetail");
        this.detailButton = button;
        LinearLayout linearLayout = viewBinding.layoutButton;
        mg.j_2.e(linearLayout, "viewBinding.layoutButton");
        this.buttonLayout = linearLayout;
        CheckBox checkBox = viewBinding.checkBox;
        mg.j_2.e(checkBox, "viewBinding.checkBox");
        this.checkBox = checkBox;
        CardView cardView = viewBinding.cardView;
        mg.j_2.e(cardView, "viewBinding.cardView");
        this.cardView = cardView;
    }
}
