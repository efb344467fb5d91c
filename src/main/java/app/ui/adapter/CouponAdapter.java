/*
 * Binds a list of coupon items to a RecyclerView and adds one extra row after them for choosing no
 * coupon. Coupon rows show a headline built from the discount type and value, the coupon's texts
 * and validity, and an expandable detail block built from optional coupon limits. A coupon row is
 * checked when its code matches the one stored on the shared current order, and the extra row is
 * checked when that order has no coupon code. Taps on cards and on the extra row go to the
 * selection callback, and detail-button taps go to the expand callback. The expanded state is read
 * from each CouponAdapterItem.isExpanded on every bind.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.click.ClickDispatcher2;
import bindings.ItemCouponTypeBinding;
import formatting.FormatUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.ClickListener;
import strings.StringFormatter;
import ui.binding.CouponBinding;

import caltanor.fgl.com.diretodocampo.R;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference as passed to the constructor; positions 0 to size-1 map to it directly,
     * and the extra last row has no entry here.
     */
    public final List<CouponAdapterItem> coupons;
    /**
     * Gets the tapped coupon from coupon cards; it is also handed to the extra row's click
     * dispatcher.
     */
    public final Function1<Coupon, Unit> onSelectedCouponCallback;
    /**
     * Handed to each detail-button listener together with that row's holder.
     */
    public final Function1<Integer, Unit> onExpandCallback;

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; any view type other than
     * viewTypeCoupon builds the extra row.
     */
    public final int viewTypeCoupon = 1;
    public final int viewTypeFooter = 2;

    /**
     * Dispatches on the holder's class, not on position. CouponViewHolder rows read
     * coupons.get(position), while LayoutHolder rows read no list entry, so the extra last
     * position never indexes past the list. Every view is set on each bind because holders are
     * reused across positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            final CouponAdapterItem adapterItem = coupons.get(position);
            final Coupon coupon = adapterItem.coupon;

            Intrinsics.checkNotNullParameter(adapterItem, "adapterItem");
            Intrinsics.checkNotNullParameter(onSelectedCouponCallback, "onSelectedCouponCallback");
            Intrinsics.checkNotNullParameter(onExpandCallback, "onExpandCallback");
            // Replaces any listener left from an earlier bind; the listener gets the holder
            // itself, not a fixed position.
            couponViewHolder.detailButton.setOnClickListener(new ClickActionListener(0, onExpandCallback, couponViewHolder));

            String titleText = "";
            CouponType couponType = coupon.getDiscountType();
            double discountValue = coupon.getDiscountValue();

            // PERCENTAGE casts the value to int, so 15.7 shows as 15. ABSOLUTE goes through the
            // currency formatter. FREE_DELIVERY ignores the value, and
            // FREE_DELIVERY_PLUS_PERCENTAGE appends the truncated percentage. Any other constant
            // throws.
            switch (couponType) {
                case ABSOLUTE:
                    titleText = StringFormatter.format(FormatUtils.formatCurrency(discountValue))
                            .append(" de desconto")
                            .toString();

                    break;

                case PERCENTAGE:
                    titleText = (int) discountValue + "% de desconto";
                    break;

                case FREE_DELIVERY:
                    titleText = "Frete gr\u00e1tis";
                    break;

                case FREE_DELIVERY_PLUS_PERCENTAGE:
                    titleText = "Frete gr\u00e1tis + " + (int) discountValue + "% de desconto";
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
            couponViewHolder.titleTopCoupon.setText(titleText);

            couponViewHolder.titleCoupon.setText(coupon.getTitle());
            couponViewHolder.descriptionCoupon.setText(coupon.getText());
            couponViewHolder.titleCodeCoupon.setText(coupon.getCode());
            String validatedDate = couponViewHolder.itemView.getContext().getString(R.string.until, coupon.showEndDate());
            couponViewHolder.validatedDate.setText(validatedDate);

            String copyCodeButton = couponViewHolder.itemView.getContext().getString(R.string.coupons_validity, FormatUtils.formatCurrency(Double.valueOf(coupon.getMinPurchaseValue())));
            couponViewHolder.copyCodeButton.setText(copyCodeButton);

            // Selected when the coupon's code equals the current order's coupon code; areEqual
            // also counts two nulls as equal.
            boolean isCouponSelected = Intrinsics.areEqual(coupon.getCode(), CurrentOrder.Companion.getInstance().getCouponCode());
            couponViewHolder.checkBox.setChecked(isCouponSelected);

            // Read back from the checkbox just set, so the outline always matches the check state.
            final int bgRes = couponViewHolder.checkBox.isChecked()
                    ? R.drawable.button_outline
                    : R.drawable.button_gray_outline;
            couponViewHolder.buttonLayout.setBackgroundResource(bgRes);

            // Card taps pass this row's coupon to the selection callback through the listener.
            couponViewHolder.cardView.setOnClickListener(new ClickListener(2, onSelectedCouponCallback, coupon));

            // Built as newline-prefixed lines, each added only when its field has a value, so a
            // coupon with none of them leaves the detail text empty.
            String promotionDetailText = "";

            // A null or empty list adds no line; a list printing as [Milk, Eggs] becomes Milk,
            // Eggs once the brackets are stripped.
            boolean hasAllowedProducts = coupon.getAllowedProducts() != null && !coupon.getAllowedProducts().isEmpty();
            if (hasAllowedProducts) {
                promotionDetailText = promotionDetailText + "\n - V\u00e1lido para pedidos que contenham: "
                        + coupon.getAllowedProducts().toString().replace("[", "").replace("]", "");
            }
            // A minimum of zero adds no line.
            if (!(coupon.getMinPurchaseValue() == 0)) {
                Double minPurchaseValue = coupon.getMinPurchaseValue();
                // Locale.GERMANY uses a comma as the decimal separator, so 12.5 becomes 12,50; the
                // replace then turns any remaining dot into a comma.
                String format = String.format(Locale.GERMANY, "%.2f", Arrays.copyOf(new Object[]{minPurchaseValue}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(locale, this, *args)");
                String formattedMinPrice = format.replace(".", ",");
                promotionDetailText = promotionDetailText + "\n - Valor m\u00ednimo por produto: " + " " + formattedMinPrice;
            }

            // Added unless getEndDate() equals the empty string; the date shown comes from
            // showEndDate().
            if (!Intrinsics.areEqual(coupon.getEndDate(), "")) {
                promotionDetailText += "\n" + " - Data de validade: at\u00e9 as 23:59 de " + " " + coupon.showEndDate() + " ou at\u00e9 atingir a quantidade de cupons dispon\u00edveis";
            }

            // A per-customer limit of zero adds no line.
            if (coupon.getMaxPerCustomer() != 0) {
                promotionDetailText += "\n - Limite de uso: " + " " + coupon.getMaxPerCustomer() + " por cliente";
            }
            couponViewHolder.promotionDetail.setText(promotionDetailText);

            // Both branches set the icon, label and visibility, so a reused holder never keeps the
            // other state. Expanded rows show the up arrow, the ocult label and the detail text.
            // Collapsed rows show the down arrow and the see_details label, and hide the detail
            // with GONE so it takes no space.
            if (adapterItem.isExpanded) {
                Drawable drawable = ContextCompat.getDrawable(couponViewHolder.itemView.getContext(), R.drawable.ic_keyboard_arrow_up_black_24dp);
                // getDrawable may return null; the button then keeps whatever drawable it had.
                if (drawable != null) {
                    Drawable wrapped = DrawableCompat.wrap(drawable);
                    int color = ContextCompat.getColor(couponViewHolder.itemView.getContext(), R.color.app_color);
                    DrawableCompat.setTint(wrapped, color);
                    couponViewHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                couponViewHolder.detailButton.setText(couponViewHolder.itemView.getContext().getString(R.string.ocult));
                couponViewHolder.promotionDetail.setVisibility(View.VISIBLE);
            } else {
                Drawable drawable = ContextCompat.getDrawable(couponViewHolder.itemView.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24);
                if (drawable != null) {
                    Drawable wrapped = DrawableCompat.wrap(drawable);
                    int color = ContextCompat.getColor(couponViewHolder.itemView.getContext(), R.color.app_color);
                    DrawableCompat.setTint(wrapped, color);
                    couponViewHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                couponViewHolder.detailButton.setText(couponViewHolder.itemView.getContext().getString(R.string.see_details));
                couponViewHolder.promotionDetail.setVisibility(View.GONE);
            }
        } else if (holder instanceof LayoutHolder) {
            // Extra last row: tapping its root goes to the selection callback through
            // ClickDispatcher2, and its checkbox is checked only while the current order's coupon
            // code is null.
            LayoutHolder layoutHolder = (LayoutHolder) holder;
            Intrinsics.checkNotNullParameter(onSelectedCouponCallback, "onSelectedCouponCallback");

            ItemCouponTypeBinding viewBinding = layoutHolder.binding;
            ((ConstraintLayout) viewBinding.rootLayout).setOnClickListener(new ClickDispatcher2(onSelectedCouponCallback, 6));

            boolean isNoneCouponSelected = CurrentOrder.Companion.getInstance().getCouponCode() == null;
            ((CheckBox) viewBinding.checkBox).setChecked(isNoneCouponSelected);

            final int bgRes = ((CheckBox) viewBinding.checkBox).isChecked() ? R.drawable.button_outline : R.drawable.button_gray_outline;
            ((ConstraintLayout) viewBinding.rootLayout).setBackgroundResource(bgRes);
        }
    }

    /**
     * The coupon view type inflates the coupon card and looks up each required child; every other
     * view type inflates the extra-row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == viewTypeCoupon) {

            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.promotion_item_activity, parent, false);

            // i always holds the id being looked up, so when a lookup returns null the exception
            // names that view; the first missing id in the chain is the one reported.
            int i = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
            if (checkBox != null) {
                i = R.id.description_coupon_text_view;
                TextView descriptionCouponTextView = (TextView) ViewBindings.findChildViewById(view, R.id.description_coupon_text_view);
                if (descriptionCouponTextView != null) {
                    i = R.id.imageView2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                    if (imageView2 != null) {
                        i = R.id.layout_button;
                        LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_button);
                        if (layoutButton != null) {
                            i = R.id.promotion_detail_text_view;
                            TextView promotionDetailTextView = (TextView) ViewBindings.findChildViewById(view, R.id.promotion_detail_text_view);
                            if (promotionDetailTextView != null) {
                                i = R.id.title_code_coupon_text_view;
                                TextView titleCodeCouponTextView = (TextView) ViewBindings.findChildViewById(view, R.id.title_code_coupon_text_view);
                                if (titleCodeCouponTextView != null) {
                                    i = R.id.title_copy_code_button;
                                    TextView titleCopyCodeButton = (TextView) ViewBindings.findChildViewById(view, R.id.title_copy_code_button);
                                    if (titleCopyCodeButton != null) {
                                        i = R.id.title_coupon_text_view;
                                        TextView titleCouponTextView = (TextView) ViewBindings.findChildViewById(view, R.id.title_coupon_text_view);
                                        if (titleCouponTextView != null) {
                                            i = R.id.title_detail;
                                            Button titleDetailButton = (Button) ViewBindings.findChildViewById(view, R.id.title_detail);
                                            if (titleDetailButton != null) {
                                                i = R.id.title_top_coupon;
                                                TextView titleTopCoupon = (TextView) ViewBindings.findChildViewById(view, R.id.title_top_coupon);
                                                if (titleTopCoupon != null) {
                                                    i = R.id.validated_date;
                                                    TextView validatedDate = (TextView) ViewBindings.findChildViewById(view, R.id.validated_date);
                                                    if (validatedDate != null) {

                                                        // The inflated root is passed twice, as the root and
                                                        // as the card view.
                                                        final CouponBinding couponBinding =
                                                                new CouponBinding(
                                                                        (CardView) view,
                                                                        (CardView) view,
                                                                        checkBox,
                                                                        descriptionCouponTextView,
                                                                        layoutButton,
                                                                        promotionDetailTextView,
                                                                        titleCodeCouponTextView,
                                                                        titleCopyCodeButton,
                                                                        titleCouponTextView,
                                                                        titleDetailButton,
                                                                        titleTopCoupon,
                                                                        validatedDate
                                                                );
                                                        return new CouponViewHolder(couponBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when one of the child lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.type_coupon_list_item_recycler, parent, false);

        int i = R.id.cardNumberValue;
        TextView cardNumberValue = (TextView) ViewBindings.findChildViewById(view, R.id.cardNumberValue);
        if (cardNumberValue != null) {
            i = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
            if (checkBox != null) {
                // The inflated root is cast to ConstraintLayout and passed both as the root and as
                // rootLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) view;

                ItemCouponTypeBinding viewBinding = new ItemCouponTypeBinding(rootLayout, cardNumberValue, checkBox, rootLayout, 3);
                return new LayoutHolder(viewBinding);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * One more than the coupon list to make room for the extra row, so an empty list still yields
     * one row.
     */
    @Override
    public int getItemCount() {
        return coupons.size() + 1;
    }

    /**
     * With 3 coupons the count is 4, so position 3 returns viewTypeFooter and positions 0 to 2
     * return viewTypeCoupon.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return viewTypeFooter;
        }

        return viewTypeCoupon;
    }

    /**
     * Only the list is null-checked here; the callbacks are stored as given and checked at bind
     * time.
     */
    public CouponAdapter(ArrayList coupons, Function1 onSelectedCouponCallback, Function1 onExpandCallback) {
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        this.coupons = coupons;
        this.onSelectedCouponCallback = onSelectedCouponCallback;
        this.onExpandCallback = onExpandCallback;
    }
}
