package app.checkout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.click.ClickRouter;
import authui.ClickListener;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.binding.RatingFormBinding;

/**
 * Checkout sheet that asks for the CVV of the saved card before an online payment goes on.
 */
public final class PaymentMethodBottomSheet extends BottomSheetDialogFragment {
    public RatingFormBinding binding;
    /** Runs once the sheet has closed, whichever way it was closed. */
    public Function0<Unit> onDismiss;
    public PaymentTypeGroup paymentTypeGroup;
    public PaymentType paymentType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    /** Payment groups handed on to the PaymentTypeBottomSheet when the user changes the method. */
    public List<PaymentTypeGroup> paymentInfo;
    public FragmentManager fragmentManager;
    public PagarMeCard card = CurrentOrder.Companion.getInstance().getPagarMeCard();

    public PaymentMethodBottomSheet() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<Unit> listener = this.onDismiss;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.cvv_bottom_sheet, null, false);
        this.binding = new RatingFormBinding((ConstraintLayout) root,
                (Button) root.findViewById(R.id.alterButton),
                (ConstraintLayout) root.findViewById(R.id.cardContainer),
                (TextView) root.findViewById(R.id.cardNumberValue),
                (ComposeView) root.findViewById(R.id.composeView),
                (EditText) root.findViewById(R.id.cvvEditText),
                (TextView) root.findViewById(R.id.descriptionTextView),
                (ImageView) root.findViewById(R.id.paymentTypeImageView),
                (Button) root.findViewById(R.id.refuseButton),
                (LinearLayout) root.findViewById(R.id.topCardContainer));
        dialog.setContentView(root);
        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        RatingFormBinding b = this.binding;
        ((ComposeView) b.firstRatingBar).setContent(PaymentSheetComposables.initialContent);
        b.commentEditText.addTextChangedListener(new CvvWatcher());
        b.cancelButton.setOnClickListener(new ClickRouter(this, 13));
        // Without a fragment manager the change button cannot open the payment type sheet.
        if (this.fragmentManager != null) {
            b.submitButton.setOnClickListener(new ClickListener(9, this, this.fragmentManager));
        }
        PagarMeCard card = this.card;
        if (card != null) {
            b.titleTextView.setText(CoreApplication.Companion.getAppContext()
                    .getString(R.string.card_digits, card.getLastFourDigits()));
            b.subtitleTextView.setText("credit".equals(card.getType())
                    ? "Cart\u00e3o de Cr\u00e9dito" : "Cart\u00e3o de D\u00e9bito");
            Glide.with(CoreApplication.Companion.getAppContext()).load(brandIcon(card.getBrand()))
                    .into(b.iconImageView);
        }
    }

    private static int brandIcon(String brand) {
        switch (brand) {
            case "Maestro":
                return R.drawable.ic_card_brand_maestro;
            case "Mastercard":
                return R.drawable.ic_card_brand_mastercard;
            case "Elo":
                return R.drawable.ic_card_brand_elo;
            case "Amex":
                return R.drawable.ic_card_brand_amex;
            case "Visa":
                return R.drawable.ic_card_brand_visa;
            default:
                return R.drawable.ic_card_no_brand;
        }
    }

    /** Enables the confirm button once at least 3 CVV digits are typed. */
    private final class CvvWatcher implements TextWatcher {
        @Override
        @SuppressWarnings("unchecked")
        public void afterTextChanged(Editable editable) {
            ComposeView composeView = (ComposeView) binding.firstRatingBar;
            if (binding.commentEditText.getText().length() >= 3) {
                composeView.setContent((Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt
                        .composableLambdaInstance(-2013357359, true, new CheckoutContent(PaymentMethodBottomSheet.this)));
            } else {
                composeView.setContent(PaymentSheetComposables.initialContent);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
