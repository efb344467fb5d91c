/*
 * Shows saved payment cards in a RecyclerView, one row per card, with the last four digits, a
 * credit or debit label, a brand icon and a menu button. onCreateViewHolder builds an
 * AppBarBinding from the row layout and wraps it in a SimpleViewHolder. onBindViewHolder fills
 * that holder and attaches a ClickListener of kind 0, which carries the holder, onRemove and the
 * card to the popup menu. The list and callback are set once at construction, and the adapter's
 * own methods only read the list.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.d;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;

import ui.binding.AppBarBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class CardsAdapter extends RecyclerView.Adapter {
  public final List<PagarMeCard> cards;
  public final Function1<String, Unit> onRemove;

  public CardsAdapter(ArrayList<PagarMeCard> list, Function1<String, Unit> function1) {
    this.cards = list;
    this.onRemove = function1;
  }

  @Override
  public int getItemCount() {
    List<PagarMeCard> list = this.cards;
    // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder, which also
    // guards against null.
    return list != null ? list.size() : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i11) {
    SimpleViewHolder simpleViewHolder = (SimpleViewHolder) c0Var;
    List<PagarMeCard> list = this.cards;
    if (list != null) {
      PagarMeCard pagarMeCard = list.get(i11);
      // A null entry is skipped, so a recycled row keeps the text, icon and listener it was last
      // bound with.
      if (pagarMeCard != null) {
        Function1<String, Unit> function1 = this.onRemove;
        // The card_digits string is formatted with the last four digits as its only argument. The
        // type label is "Cartão de Crédito" only when getType() equals exactly "credit"; any other
        // value, including null, gets the debit label.
        simpleViewHolder.binding.titleTextView.setText(CoreApplication.Companion.getAppContext().getString(R.string.card_digits, new Object[]{pagarMeCard.getLastFourDigits()}));
        ((TextView) simpleViewHolder.binding.toolbar).setText(Intrinsics.areEqual(pagarMeCard.getType(), "credit") ? "Cartão de Crédito" : "Cartão de Débito");
        String brand = pagarMeCard.getBrand();
        int i12;
        // Brand names match case-sensitively, so "visa" or any unlisted brand falls through to
        // ic_card_no_brand.
        switch (brand) {
          case "Maestro":
            i12 = R.drawable.ic_card_brand_maestro;
            break;
          case "Mastercard":
            i12 = R.drawable.ic_card_brand_mastercard;
            break;
          case "Elo":
            i12 = R.drawable.ic_card_brand_elo;
            break;
          case "Amex":
            i12 = R.drawable.ic_card_brand_amex;
            break;
          case "Visa":
            i12 = R.drawable.ic_card_brand_visa;
            break;
          default:
            i12 = R.drawable.ic_card_no_brand;
            break;
        }
        Context context = CoreApplication.Companion.getAppContext();
        RequestManager f11 = Glide.with(context);
        // Glide loads the chosen drawable resource into the appBar ImageView through the
        // application context. A new ClickListener is attached on every bind because holders are
        // recycled, so the menu always acts on the card now shown.
        f11.load(i12).into((ImageView) simpleViewHolder.binding.appBar);
        ((ImageButton) simpleViewHolder.binding.actionButton).setOnClickListener(new ClickListener(simpleViewHolder, function1, pagarMeCard, 0));
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i11) {
    // The layout's root must be a ConstraintLayout, because the next line casts it.
    View inflate = d.i(viewGroup, "parent", R.layout.card_list_item, viewGroup, false);
    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
    // i12 is set to each ID just before its lookup, so the exception at the end names the first
    // child that was not found. For example, if both text views exist but menuImageButton is
    // absent, the message names menuImageButton.
    int i12 = R.id.cardNumberValue;
    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardNumberValue);
    if (textView != null) {
      i12 = R.id.descriptionTextView;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionTextView);
      if (textView2 != null) {
        i12 = R.id.menuImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.menuImageButton);
        if (imageButton != null) {
          i12 = R.id.paymentTypeImageView;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.paymentTypeImageView);
          if (imageView != null) {
            // The root ConstraintLayout is passed twice, followed by the four children in lookup
            // order.
            return new SimpleViewHolder(new AppBarBinding(constraintLayout, constraintLayout, textView, textView2, imageButton, imageView));
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
  }
}
