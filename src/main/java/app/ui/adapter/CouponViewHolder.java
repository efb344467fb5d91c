/*
 * Holds the child views of one coupon row so an adapter can fill them without repeated lookups.
 * The constructor takes a CouponBinding, hands its root view to RecyclerView.ViewHolder, then
 * copies eleven children into public final fields, checking each for null on the way. After
 * construction the holder only exposes these references; it sets no text, listeners or state
 * itself.
 */
package app.ui.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CouponBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {

    /**
     * View type value for coupon rows; 0 is also RecyclerView's default type when an adapter does
     * not override getItemViewType.
     */
    public static final int COUPON_VIEW_TYPE = 0;
    public final TextView titleTopCoupon;
    public final TextView titleCoupon;
    public final TextView titleCodeCoupon;
    public final TextView descriptionCoupon;
    /**
     * Typed as TextView even though the name says button; it is filled from the binding's
     * titleCopyCodeButton.
     */
    public final TextView copyCodeButton;
    public final TextView validatedDate;
    public final TextView promotionDetail;
    public final Button detailButton;
    public final LinearLayout buttonLayout;
    public final CheckBox checkBox;
    public final CardView cardView;

    /**
     * Each field is read from the binding, passed through Intrinsics.checkNotNullExpressionValue
     * and only then stored. A layout missing any of these children therefore fails here, with the
     * binding field's name in the message, rather than later when a bind method touches a null
     * field. Several fields take different names from their binding source, for example
     * detailButton comes from titleDetail and buttonLayout from layoutButton.
     */
    public CouponViewHolder(@NonNull CouponBinding viewBinding) {
        super(viewBinding.rootView);

        TextView textView = viewBinding.titleTopCoupon;
        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.titleTopCoupon");
        this.titleTopCoupon = textView;
        TextView textView2 = viewBinding.titleCouponTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.titleCouponTextView");
        this.titleCoupon = textView2;
        TextView textView3 = viewBinding.titleCodeCouponTextView;
        Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.titleCodeCouponTextView");
        this.titleCodeCoupon = textView3;
        TextView textView4 = viewBinding.descriptionCouponTextView;
        Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.descriptionCouponTextView");
        this.descriptionCoupon = textView4;
        TextView textView5 = viewBinding.titleCopyCodeButton;
        Intrinsics.checkNotNullExpressionValue(textView5, "viewBinding.titleCopyCodeButton");
        this.copyCodeButton = textView5;
        TextView textView6 = viewBinding.validatedDate;
        Intrinsics.checkNotNullExpressionValue(textView6, "viewBinding.validatedDate");
        this.validatedDate = textView6;
        TextView textView7 = viewBinding.promotionDetailTextView;
        Intrinsics.checkNotNullExpressionValue(textView7, "viewBinding.promotionDetailTextView");
        this.promotionDetail = textView7;
        Button button = viewBinding.titleDetail;
        Intrinsics.checkNotNullExpressionValue(button, "viewBinding.titleDetail");
        this.detailButton = button;
        LinearLayout linearLayout = viewBinding.layoutButton;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.layoutButton");
        this.buttonLayout = linearLayout;
        CheckBox checkBox = viewBinding.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "viewBinding.checkBox");
        this.checkBox = checkBox;
        CardView cardView = viewBinding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "viewBinding.cardView");
        this.cardView = cardView;
    }
}
