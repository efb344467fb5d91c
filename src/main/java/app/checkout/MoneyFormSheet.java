/*
 * Bottom-sheet dialog where the user types an amount that is compared with the current order
 * total. onCreateDialog inflates the layout, checks that every required child view exists and
 * stores them in binding, so it has to run before onStart. onStart fills the subtitle with the
 * formatted total, attaches the checkbox, refuse-button, text-watcher and focus listeners to this
 * fragment, restricts the input characters and sets the initial Compose content.
 * updateConfirmState parses the typed text and, from it and the checkbox, swaps the Compose view
 * between a banner and a rendered form screen.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import helpers.FocusListenerHelper;
import format.FormatUtils;
import kotlin.jvm.functions.Function2;
import handlers.ClickHandler;
import layouts.MoneyFormBottomSheetBinding;
import helpers.CurrencyTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import screens.PicPayFormScreen;
import shapes.ButtonShapes;
import text.StringUtils;
import app.network.CepFormatter;
import app.network.ScreenSizeHelper;

public final class MoneyFormSheet extends BottomSheetDialogFragment {
    /**
     * Null until onCreateDialog assigns it. onStart and updateConfirmState dereference it without
     * a check, so calling either earlier throws NullPointerException.
     */
    public MoneyFormBottomSheetBinding binding;
    /**
     * Kotlin callback taking a payment group and a payment type and returning Unit. Nothing in
     * this class invokes it.
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    public PaymentType paymentType;
    public PaymentTypeGroup paymentTypeGroup;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onStart() {
        super.onStart();

        // The total comes from the CurrentOrder singleton at the moment the sheet starts, so a
        // later change to the order is not reflected in the subtitle.
        Object formattedAmount = FormatUtils.formatPrice(CurrentOrder.Companion.getInstance().getTotalPrice());

        // The resource gets two format arguments, an HTML line break and the bold total. fromHtml
        // then turns those tags into spans for the TextView.
        String text1 = getString(caltanor.fgl.com.diretodocampo.R.string.changeMessage,
                "<br/>", "<b>" + formattedAmount + "</b>");

        // Throws if getString returned null; the message quoted is the Kotlin source of the call.
        Intrinsics.checkNotNullExpressionValue(text1, "getString(\n            R…oString()}</b>\"\n        )");

        Spanned convertedText1 = CepFormatter.fromHtml(text1);
        var subtitle = (TextView) binding.subtitle;
        subtitle.setText(convertedText1);

        var checkBox = (CheckBox) binding.checkButton;

        // The listener holds this fragment, so toggling the checkbox can reach its state.
        checkBox.setOnCheckedChangeListener(new ChangeFieldToggleListener(this));

        var refuseButton = (Button) binding.refuseButton;

        refuseButton.setOnClickListener(new ClickHandler(this, 11));

        var composeView = (ComposeView) binding.composeView;

        // This Compose content stays in place until updateConfirmState replaces it with the banner
        // or the form screen.
        composeView.setContent((Function2) ComposableHolder.SnackbarContent);

        var inputChangeText = (EditText) binding.inputChangeText;

        Intrinsics.checkNotNullExpressionValue(inputChangeText, "binding.inputChangeText");

        // The watcher is built on the same EditText it is added to, so it sees and acts on that
        // field's own edits.
        var validationListener = new CurrencyTextWatcher(inputChangeText);

        inputChangeText.addTextChangedListener(validationListener);

        var inputChangeText2 = (EditText) binding.inputChangeText;

        Intrinsics.checkNotNullExpressionValue(inputChangeText2, "binding.inputChangeText");

        var focusListener = new ButtonStateUpdater(this);

        // The helper attaches the focus listener, built on this fragment, to the same input field,
        // together with a fixed argument of 0.
        FocusListenerHelper.attach(inputChangeText2, 0, focusListener);

        var inputChangeText3 = (EditText) binding.inputChangeText;

        // Only digits, space, hyphen, dot, "R" and "$" can be typed. A comma is not in this set.
        inputChangeText3.setKeyListener(DigitsKeyListener.getInstance("0123456789 -. R$"));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass creates a BottomSheetDialog, which the cast relies on to reach
        // setOnShowListener and setContentView.
        var dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Takes the second value of the pair returned for the activity and hands it, with this
        // fragment, to the show listener.
        int targetHeight = ((Number) ScreenSizeHelper.getScreenSize(requireActivity()).getSecond()).intValue();
        dialog.setOnShowListener(new ExpandedHeightListener(targetHeight, this));

        // Inflated with no parent and not attached, so the root view becomes the dialog content
        // below.
        var bindingArguments = getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.money_form_bottom_sheet, null, false);

        // id always holds the view currently being looked up. When a lookup fails, the nesting
        // falls through with id still naming the missing view.
        int id = caltanor.fgl.com.diretodocampo.R.id.checkButton;

        var checkButton = (CheckBox) ViewBindings.findChildViewById(bindingArguments, id);
        if (checkButton != null) {

            id = caltanor.fgl.com.diretodocampo.R.id.composeView;

            var composeView = (ComposeView) ViewBindings.findChildViewById(bindingArguments, id);
            if (composeView != null) {

                id = caltanor.fgl.com.diretodocampo.R.id.inputChangeText;

                EditText inputChangeText = (EditText) ViewBindings.findChildViewById(bindingArguments, id);

                if (inputChangeText != null) {

                    id = caltanor.fgl.com.diretodocampo.R.id.linearLayout3;

                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(bindingArguments, id);
                    if (linearLayout3 != null) {

                        id = caltanor.fgl.com.diretodocampo.R.id.refuseButton;

                        Button refuseButton = (Button) ViewBindings.findChildViewById(bindingArguments, id);
                        if (refuseButton != null) {

                            id = caltanor.fgl.com.diretodocampo.R.id.subtitle;

                            TextView subtitle = (TextView) ViewBindings.findChildViewById(bindingArguments, id);
                            if (subtitle != null) {

                                id = caltanor.fgl.com.diretodocampo.R.id.title;

                                TextView title = (TextView) ViewBindings.findChildViewById(bindingArguments, id);
                                if (title != null) {

                                    id = caltanor.fgl.com.diretodocampo.R.id.topContainer;

                                    LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(bindingArguments, id);
                                    if (topContainer != null) {

                                        // The layout root must be a ConstraintLayout, otherwise
                                        // this cast throws.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) bindingArguments;

                                        this.binding = new MoneyFormBottomSheetBinding(constraintLayout,
                                                checkButton,
                                                composeView, inputChangeText,
                                                linearLayout3,
                                                refuseButton,
                                                subtitle,
                                                title,
                                                topContainer);

                                        // Binding is stored before the content is set, so later
                                        // lifecycle calls find it filled.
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

        // Example: if inputChangeText is absent, id is still R.id.inputChangeText, and the message
        // becomes "Missing required view with ID: " followed by that view's resource name.
        var resourceName = bindingArguments.getResources().getResourceName(id);
        var msg = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(msg);
    }

    public final void updateConfirmState() {
        var amountInput = (EditText) this.binding.inputChangeText;
        var inputText = amountInput.getText().toString();
        // Parsed before the blank check. For blank text the parsed value is never consulted,
        // because isBlank short-circuits the condition.
        double parsedAmount = CepFormatter.parseAmount(inputText);

        boolean canConfirm;

        var inputTextField = (EditText) this.binding.inputChangeText;
        var inputText2 = inputTextField.getText();
        Intrinsics.checkNotNullExpressionValue(inputText2, "binding.inputChangeText.text");

        // Valid when the typed amount exceeds the order total or the checkbox is checked
        if (StringUtils.isBlank(inputText2) || parsedAmount <= CurrentOrder.Companion.getInstance().getTotalPrice()) {
            var checkButton = (CheckBox) this.binding.checkButton;
            if (checkButton.isChecked()) {
                canConfirm = true;
            } else {
                canConfirm = false;
            }
        } else {
            canConfirm = true;
        }

        // When it cannot confirm, the shared BannerContent composable is shown.
        if (!canConfirm) {
            var composeView = (ComposeView) this.binding.composeView;
            var bannerContent = ComposableHolder.BannerContent;
            composeView.setContent((Function2) bannerContent);
        } else {
            var bannerView = (ComposeView) this.binding.composeView;

            // A local class, so its content can reach MoneyFormSheet.this and bind the form
            // content to this fragment.
            final class ValidContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer, Object mask) {
                    Composer composeRuntime = (Composer) composer;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) mask).intValue() & 0xb) == 2 && composeRuntime.getSkipping()) {
                        composeRuntime.skipToGroupEnd();
                    } else {
                        PicPayFormScreen.render(true, null, null, ButtonShapes.shape(), 0L,
                                new MoneyFormContent(MoneyFormSheet.this), composeRuntime, 3078, 22);
                    }
                    return Unit.INSTANCE;
                }

                ValidContentLambda() {
                    super(2);
                }
            }

            // Each call creates a new composable instance, with a fixed key and tracking enabled,
            // and sets it on the view.
            var composableLambda = ComposableLambdaKt.composableLambdaInstance(-2083466465, true, new ValidContentLambda());
            bannerView.setContent((Function2) composableLambda);
        }
    }

    @Override
    public final int getTheme() {
        // Both this sheet and the payment sheet use the same app bottom-sheet theme.
        return caltanor.fgl.com.diretodocampo.R.style.AppBottomSheetDialogTheme;
    }
}
