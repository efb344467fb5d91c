/*
 * Shows a bottom-sheet dialog that presents a saved card, with its last four digits, a credit or
 * debit label and a brand icon, and wires a text watcher and two buttons. onCreateDialog inflates
 * the layout, checks that every required child view exists and stores the binding, which onStart
 * then reads. onStart therefore depends on the dialog having been created first, and each of its
 * binding reads throws if the field is still unset. Callers assign the card, the fragment manager
 * and the dismiss callback through public fields before the sheet starts. The card and the
 * fragment manager are optional, and the setup steps that use them are skipped when they are null.
 */
package checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import authui.ClickListener;
import ui.binding.RatingFormBinding;
import app.click.ClickRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.diretodocampo.R;
import androidx.fragment.app.FragmentManager;

public final class SearchFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreateDialog and read in onStart; a null value at read time is reported as an
     * uninitialized property named binding.
     */
    public RatingFormBinding binding;
    /**
     * Optional callback; it is invoked on each onDismiss, after the framework's own dismissal
     * handling.
     */
    public Function0<Unit> onDismissListener;
    public PaymentTypeGroup selectedPaymentTypeGroup;
    public PaymentType selectedPaymentType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentTypeSelected;
    public List<PaymentTypeGroup> paymentTypeGroups;
    /**
     * When null, onStart leaves the submit button without a click listener.
     */
    public FragmentManager fragmentManager;
    /**
     * When null, onStart leaves the title, subtitle and icon untouched.
     */
    public PagarMeCard card;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Super runs first, so the framework finishes its dismissal handling before the listener
        // is called; a null listener is simply skipped.
        super.onDismiss(dialog);
        Function0<Unit> listener = this.onDismissListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final int getTheme() {
        // DialogFragment applies this theme when it builds the dialog in super.onCreateDialog.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No parent is given, so the root is not attached here; setContentView below attaches it
        // to the dialog.
        View inflate = getLayoutInflater().inflate(R.layout.cvv_bottom_sheet, null, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // error below names that view. For example, a layout without cvvEditText stops the chain
        // with i = R.id.cvvEditText.
        int i = R.id.alterButton;
        Button alterButton = (Button) ViewBindings.findChildViewById(inflate, R.id.alterButton);
        if (alterButton != null) {
            i = R.id.cardContainer;
            ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cardContainer);
            if (cardContainer != null) {
                i = R.id.cardNumberValue;
                TextView cardNumberValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardNumberValue);
                if (cardNumberValue != null) {
                    i = R.id.composeView;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.composeView);
                    if (composeView != null) {
                        i = R.id.cvvEditText;
                        EditText cvvEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.cvvEditText);
                        if (cvvEditText != null) {
                            i = R.id.descriptionTextView;
                            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionTextView);
                            if (descriptionTextView != null) {
                                i = R.id.paymentTypeImageView;
                                ImageView paymentTypeImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.paymentTypeImageView);
                                if (paymentTypeImageView != null) {
                                    i = R.id.refuseButton;
                                    Button refuseButton = (Button) ViewBindings.findChildViewById(inflate, R.id.refuseButton);
                                    if (refuseButton != null) {
                                        i = R.id.subtitle;
                                        // subtitle, title and topContainer are only checked for
                                        // presence; they are not passed into the binding.
                                        if (ViewBindings.findChildViewById(inflate, R.id.subtitle) != null) {
                                            i = R.id.title;
                                            if (ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                i = R.id.topCardContainer;
                                                LinearLayout topCardContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topCardContainer);
                                                if (topCardContainer != null) {
                                                    i = R.id.topContainer;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.topContainer) != null) {
                                                        // The inflated root is cast to ConstraintLayout, so
                                                        // the layout's root element must be one, or the cast
                                                        // throws ClassCastException.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        // Arguments are positional, so their order must
                                                        // match the RatingFormBinding constructor.
                                                        RatingFormBinding ratingFormBinding = new RatingFormBinding(constraintLayout, alterButton, cardContainer, cardNumberValue, composeView, cvvEditText, descriptionTextView, paymentTypeImageView, refuseButton, topCardContainer);
                                                        this.binding = ratingFormBinding;
                                                        dialog.setContentView(constraintLayout);
                                                        return dialog;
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
        }
        // Reached only when a lookup failed; getResourceName turns the id left in i into its full
        // "package:type/entry" name.
        String resourceName = inflate.getResources().getResourceName(i);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Missing required view with ID: ");
        stringBuilder.append(resourceName);
        // A mismatch between layout and ids therefore fails while the dialog is being created,
        // before onStart touches the binding.
        NullPointerException nullPointerException = new NullPointerException(stringBuilder.toString());
        throw nullPointerException;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each later access repeats this null check because it reads the field again.
        RatingFormBinding ratingFormBinding = this.binding;
        if (ratingFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = ratingFormBinding.commentEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.cvvEditText");
        editText.addTextChangedListener(new CvvTextWatcher(this));
        RatingFormBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickRouter receives this fragment and the selector 13; the action is chosen inside that
        // class.
        cancelBinding.cancelButton.setOnClickListener(new ClickRouter(this, 13));
        FragmentManager fragmentManager = this.fragmentManager;
        // The submit button gets a listener only when a fragment manager was supplied, and that
        // listener receives the manager along with this fragment.
        if (fragmentManager != null) {
            RatingFormBinding submitBinding = this.binding;
            if (submitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View.OnClickListener clickListener = new ClickListener(9, this, fragmentManager);
            submitBinding.submitButton.setOnClickListener(clickListener);
        }
        PagarMeCard card = this.card;
        String cardTypeText;
        String brand2;
        if (card != null) {
            RatingFormBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Formats the card_digits string resource with the card's last four digits, using the
            // application context rather than the fragment's.
            String cardDigits = CoreApplication.Companion.getAppContext()
                    .getString(R.string.card_digits, card.getLastFourDigits());
            titleBinding.titleTextView.setText(cardDigits);
            RatingFormBinding subtitleBinding = this.binding;
            if (subtitleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Exact, case-sensitive match: only "credit" selects the credit label, while any other
            // type, including null or "Credit", shows the debit label.
            if (Intrinsics.areEqual(card.getType(), "credit")) {
                cardTypeText = "Cart\u00e3o de Cr\u00e9dito";
            } else {
                cardTypeText = "Cart\u00e3o de D\u00e9bito";
            }
            subtitleBinding.subtitleTextView.setText(cardTypeText);
            // The brand must be non-null, because a switch on a null String throws
            // NullPointerException.
            brand2 = card.getBrand();
            RequestBuilder<Drawable> requestBuilder;
            RatingFormBinding iconBinding;
            // Brands match case-sensitively; for example, "visa" falls to default and shows the
            // no-brand icon. The cases differ only in the drawable they load.
            switch (brand2) {
                case "Maestro": {
                    Context context = CoreApplication.Companion.getAppContext();
                    // Glide is bound to the application context, so the load follows the
                    // application's lifecycle, not this fragment's.
                    requestBuilder = Glide.with(context).load(R.drawable.ic_card_brand_maestro);
                    iconBinding = this.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
                case "Mastercard": {
                    Context context = CoreApplication.Companion.getAppContext();
                    requestBuilder = Glide.with(context).load(R.drawable.ic_card_brand_mastercard);
                    iconBinding = this.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
                case "Elo": {
                    Context context = CoreApplication.Companion.getAppContext();
                    requestBuilder = Glide.with(context).load(R.drawable.ic_card_brand_elo);
                    iconBinding = this.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
                case "Amex": {
                    Context context = CoreApplication.Companion.getAppContext();
                    requestBuilder = Glide.with(context).load(R.drawable.ic_card_brand_amex);
                    iconBinding = this.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
                case "Visa": {
                    Context context = CoreApplication.Companion.getAppContext();
                    requestBuilder = Glide.with(context).load(R.drawable.ic_card_brand_visa);
                    iconBinding = this.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
                default: {
                    Context context = CoreApplication.Companion.getAppContext();
                    requestBuilder = Glide.with(context).load(R.drawable.ic_card_no_brand);
                    iconBinding = this.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    break;
                }
            }
            // The request built in the switch is started here and loads the chosen drawable into
            // the icon view.
            requestBuilder.into(iconBinding.iconImageView);
        }
    }
}
