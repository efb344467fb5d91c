/*
 * Lists the saved payment cards followed by one extra row for adding a new card, and marks the
 * current selection with a checked box and a highlighted outline. The final position always gets
 * the add-card view type, and every other position shows the card at the same index. A saved card
 * row gets a last-four-digits title, a credit or debit label and a brand icon picked by brand
 * name, with a generic icon as fallback. The add-card row is checked when no card is selected; a
 * card row is checked when its id equals the selected card's id.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CardSelectionHandler;
import click.ClickHandler;
import common.PaymentCardItemBinding;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;

import db.CaptureUpAcceptListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class PaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int addCardViewType;
    public final List<PagarMeCard> cards;
    public final int cardViewType;
    public final Function1<PagarMeCard, Unit> onCardSelected;
    /**
     * The card currently marked as chosen; null marks the add-card row instead. Bind compares ids,
     * not instances.
     */
    public PagarMeCard selectedCard;

    /**
     * View type ids are fixed at 1 for a saved card and 2 for the add-card row; the card list may
     * be null, which leaves only the add-card row.
     */
    public PaymentCardAdapter(ArrayList cards, PagarMeCard selectedCard, CardSelectionHandler onCardSelected) {
        this.cards = cards;
        this.selectedCard = selectedCard;
        this.onCardSelected = onCardSelected;
        cardViewType = 1;
        addCardViewType = 2;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (cards != null) {
            size = cards.size();
        }
        // One row beyond the cards is always added for the add-card entry, so three cards give
        // four rows and a null list gives one.
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = cardViewType;
        // Only the final position takes the add-card type: with three cards, position 3 gets type
        // 2 and positions 0 to 2 get type 1.
        if ((position + 1) == getItemCount()) {
            viewType = addCardViewType;
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both row kinds inflate the same card item layout and get the same selection callback;
        // only the holder class differs, and that class is what bind uses to tell them apart.
        if (viewType == cardViewType) {
            PaymentCardItemBinding holderBinding = PaymentCardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new CardViewHolder(holderBinding, onCardSelected);
        } else {
            PaymentCardItemBinding binding = PaymentCardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            holder = new PaymentCardViewHolder(binding, onCardSelected);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind branches on the holder's class, not on getItemViewType.
        if (holder instanceof PaymentCardViewHolder) {
            PaymentCardViewHolder holderView = (PaymentCardViewHolder) holder;
            // The selection is read into a local once, so the whole bind works from one value.
            PagarMeCard selectedCard = this.selectedCard;

            // The add-card row hides the description and brand image and shows only the generic
            // card image with a fixed title.
            View descriptionView = (TextView) holderView.binding.descriptionTextView;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "viewBinding.descriptionTextView");
            descriptionView.setVisibility(View.GONE);
            TextView titleTextView = (TextView) holderView.binding.titleTextView;
            titleTextView.setText("Adicionar novo cartão");
            titleTextView.setTypeface(Typeface.DEFAULT);
            ImageView noCardImageView = (ImageView) holderView.binding.noCardImageView;
            Intrinsics.checkNotNullExpressionValue(noCardImageView, "viewBinding.noCardImageView");
            noCardImageView.setVisibility(View.VISIBLE);
            View paymentTypeImageView = (ImageView) holderView.binding.paymentTypeImageView;
            Intrinsics.checkNotNullExpressionValue(paymentTypeImageView, "viewBinding.paymentTypeImageView");
            paymentTypeImageView.setVisibility(View.GONE);

            // Glide is given the application context, so the icon load is not tied to any screen's
            // lifecycle.
            Context context = CoreApplication.ServiceLocator.getAppContext();
            RequestManager requestManager = Glide.with(context);
            requestManager.load(R.drawable.ic_card_no_brand)
                    .into(noCardImageView);

            ConstraintLayout cardConstraintLayout = (ConstraintLayout) holderView.binding.cardLayout;
            cardConstraintLayout.setOnClickListener(new ClickHandler(holderView, 7));
            CheckBox checkBox = (CheckBox) holderView.binding.checkBox;

            // The add-card row is checked exactly when no card is selected, and the outline
            // follows the checkbox: highlighted when checked, gray when not.
            checkBox.setChecked(selectedCard == null);
            int resId = !checkBox.isChecked() ? R.drawable.button_gray_outline : R.drawable.button_outline;
            cardConstraintLayout.setBackgroundResource(resId);
        } else {
            if (holder instanceof CardViewHolder) {
                List<PagarMeCard> cards = this.cards;
                if (cards != null) {
                    // Card rows index the list directly by position, which works because the
                    // add-card row is always last; a null entry leaves the row's views untouched.
                    PagarMeCard card = cards.get(position);
                    if (card != null) {
                        CardViewHolder holderView = (CardViewHolder) holder;
                        PagarMeCard selectedCard2 = this.selectedCard;

                        TextView titleTextView = (TextView) holderView.binding.titleTextView;
                        Context context = CoreApplication.ServiceLocator.getAppContext();
                        titleTextView.setText(context.getString(R.string.card_digits, card.getLastFourDigits()));
                        TextView descriptionTextView = (TextView) holderView.binding.descriptionTextView;
                        String type = card.getType();
                        // Any type other than exactly "credit", including null, gets the debit
                        // label.
                        descriptionTextView.setText(Intrinsics.areEqual(type, "credit") ? "Cartão de Crédito" : "Cartão de Débito");

                        String brand = card.getBrand();
                        // The labeled block lets a recognized brand jump past the fallback below,
                        // while any other brand falls out of the switch into the generic-icon
                        // code.
                        brandIcon:
                        {
                            // The switch matches hash codes first and then confirms with equals,
                            // since different strings can share a hash; it needs a non-null brand.
                            switch (brand.hashCode()) {
                                case -1802816241:
                                    if (brand.equals("Maestro")) {
                                        context = CoreApplication.ServiceLocator.getAppContext();
                                        // Each recognized brand loads its own icon into the brand
                                        // image view and then leaves the block.
                                        Glide.with(context).load(R.drawable.ic_card_brand_maestro).into((ImageView) holderView.binding.paymentTypeImageView);
                                        break brandIcon;
                                    }
                                    break;
                                case -45252462:
                                    if (brand.equals("Mastercard")) {
                                        context = CoreApplication.ServiceLocator.getAppContext();
                                        Glide.with(context).load(R.drawable.ic_card_brand_mastercard).into((ImageView) holderView.binding.paymentTypeImageView);
                                        break brandIcon;
                                    }
                                    break;
                                case 69768:
                                    if (brand.equals("Elo")) {
                                        context = CoreApplication.ServiceLocator.getAppContext();
                                        Glide.with(context).load(R.drawable.ic_card_brand_elo).into((ImageView) holderView.binding.paymentTypeImageView);
                                        break brandIcon;
                                    }
                                    break;
                                case 2044415:
                                    if (brand.equals("Amex")) {
                                        context = CoreApplication.ServiceLocator.getAppContext();
                                        Glide.with(context).load(R.drawable.ic_card_brand_amex).into((ImageView) holderView.binding.paymentTypeImageView);
                                        break brandIcon;
                                    }
                                    break;
                                case 2666593:
                                    if (brand.equals("Visa")) {
                                        context = CoreApplication.ServiceLocator.getAppContext();
                                        Glide.with(context).load(R.drawable.ic_card_brand_visa).into((ImageView) holderView.binding.paymentTypeImageView);
                                        break brandIcon;
                                    }
                                    break;
                                default:
                                    break;
                            }

                            // Unknown brand: show the generic card icon instead of the brand icon
                            ImageView noCardImageView = (ImageView) holderView.binding.noCardImageView;
                            Intrinsics.checkNotNullExpressionValue(noCardImageView, "viewBinding.noCardImageView");
                            noCardImageView.setVisibility(View.VISIBLE);
                            View paymentTypeImageView = (ImageView) holderView.binding.paymentTypeImageView;
                            Intrinsics.checkNotNullExpressionValue(paymentTypeImageView, "viewBinding.paymentTypeImageView");
                            paymentTypeImageView.setVisibility(View.GONE);
                            context = CoreApplication.ServiceLocator.getAppContext();
                            Glide.with(context).load(R.drawable.ic_card_no_brand).into(noCardImageView);
                        }

                        ConstraintLayout cardLayout = (ConstraintLayout) holderView.binding.cardLayout;
                        // The card layout gets a new listener built from this holder and card on
                        // every bind.
                        cardLayout.setOnClickListener(new CaptureUpAcceptListener(6, holderView, card));
                        CheckBox checkBox = (CheckBox) holderView.binding.checkBox;
                        String selectedCardId;
                        // With no selection the compared id is null, so no card row is checked
                        // unless that card's own id is also null.
                        if (selectedCard2 != null) {
                            selectedCardId = selectedCard2.getId();
                        } else {
                            selectedCardId = null;
                        }

                        checkBox.setChecked(Intrinsics.areEqual(card.getId(), selectedCardId));
                        int backgroundRes;
                        // Same outline rule as the add-card row: highlighted when checked, gray
                        // when not.
                        if (!checkBox.isChecked()) {
                            backgroundRes = R.drawable.button_gray_outline;
                        } else {
                            backgroundRes = R.drawable.button_outline;
                        }

                        cardLayout.setBackgroundResource(backgroundRes);
                    }
                }
            }

        }
    }

}
