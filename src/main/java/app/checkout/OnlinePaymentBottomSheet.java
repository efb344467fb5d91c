/*
 * Builds and runs a bottom-sheet card payment form. The dialog inflates its layout, checks that
 * each required view exists and wraps the kept views in a binding. onStart then wires click,
 * switch and focus listeners, input masks and form validation once per binding, and fills or
 * clears the address block based on the current order's delivery method. Address fields are filled
 * from the stored client address, cleared for manual entry, or filled from a postal code result by
 * AddressLookupCallback. Validation setups and the submitter receive this sheet and reach fields
 * through getBinding, so the binding must exist before onStart runs.
 */
package app.checkout;
import com.afollestad.vvalidator.form.Form;
import com.afollestad.vvalidator.ValidatorKt;

import static kotlin.collections.CollectionsKt.emptyList;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.FocusChangeHandler;
import app.click.ClickDispatcher2;
import app.tutorial.AppConfig;
import ui.binding.CardFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.listeners.CheckedChangeDispatcher;
import mask.MaskTextWatcher;
import caltanor.fgl.com.diretodocampo.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

/**
 * State shared across methods is the binding built per dialog and startedBinding, which records
 * which binding onStart has already wired so that repeated starts do not add listeners twice.
 */
public class OnlinePaymentBottomSheet extends BottomSheetDialogFragment implements CardPaymentFragment, PaymentDetailsSheet {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onCreateDialog only after every view lookup succeeds; all other methods
     * dereference it without a null check, so they must run after the dialog has been created.
     */
    public CardFormBinding binding;
    public Function2<? super String, ? super FragmentManager, Unit> resultCallback;
    /**
     * Compared by reference in onStart: a recreated dialog produces a new binding that differs and
     * gets wired again, while a restart with the same binding skips wiring.
     */
    private CardFormBinding startedBinding;

    @Override
    public final int getTheme() {
        return caltanor.fgl.com.diretodocampo.R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the bottom-sheet fragment base class returning a BottomSheetDialog
        // from its own onCreateDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Registered before any content is set; the listener runs later, when the dialog is
        // actually shown.
        bottomSheetDialog.setOnShowListener(new SheetShowListener(this, 1));
        // Inflated without a parent and not attached; the dialog takes the root as its content
        // once all lookups pass.
        View view = getLayoutInflater().inflate(R.layout.online_payment_form_bottomsheet, null, false);
        // Looks up every view of the layout; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view being
        // sought, skipping binding creation and falling through to the error below.
        missingId:
        {
            id = R.id.addressInfoLayout;
            LinearLayout addressInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addressInfoLayout == null) {
                break missingId;
            }
            id = R.id.billingTitle;
            // Views checked only for presence, like this title, are required in the layout but are
            // not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.birthDateEditText;
            TextInputEditText birthDateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (birthDateEditText == null) {
                break missingId;
            }
            id = R.id.birthDateText;
            TextInputLayout birthDateText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (birthDateText == null) {
                break missingId;
            }
            id = R.id.cardInfoScrollView;
            ScrollView cardInfoScrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (cardInfoScrollView == null) {
                break missingId;
            }
            id = R.id.cardNumberContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cardNumberEditText;
            TextInputEditText cardNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (cardNumberEditText == null) {
                break missingId;
            }
            id = R.id.cardNumberText;
            TextInputLayout cardNumberText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (cardNumberText == null) {
                break missingId;
            }
            id = R.id.cepEditText;
            TextInputEditText cepEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (cepEditText == null) {
                break missingId;
            }
            id = R.id.cepText;
            TextInputLayout cepText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (cepText == null) {
                break missingId;
            }
            id = R.id.cityEditText;
            TextInputEditText cityEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (cityEditText == null) {
                break missingId;
            }
            id = R.id.cityStateContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cityText;
            TextInputLayout cityText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.complementEditText;
            TextInputEditText complementEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (complementEditText == null) {
                break missingId;
            }
            id = R.id.complementText;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.composeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.cpfEditText;
            TextInputEditText cpfEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (cpfEditText == null) {
                break missingId;
            }
            id = R.id.cpfText;
            TextInputLayout cpfText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (cpfText == null) {
                break missingId;
            }
            id = R.id.cvvEditText;
            TextInputEditText cvvEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (cvvEditText == null) {
                break missingId;
            }
            id = R.id.cvvText;
            TextInputLayout cvvText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (cvvText == null) {
                break missingId;
            }
            id = R.id.expirationDateCvvContainer;
            LinearLayout expirationDateCvvContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (expirationDateCvvContainer == null) {
                break missingId;
            }
            id = R.id.expirationDateEditText;
            TextInputEditText expirationDateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (expirationDateEditText == null) {
                break missingId;
            }
            id = R.id.expirationDateText;
            TextInputLayout expirationDateText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (expirationDateText == null) {
                break missingId;
            }
            id = R.id.nameContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.nameEditText;
            TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextInputLayout nameText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.neighborhoodEditText;
            TextInputEditText neighborhoodEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (neighborhoodEditText == null) {
                break missingId;
            }
            id = R.id.neighborhoodText;
            TextInputLayout neighborhoodText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (neighborhoodText == null) {
                break missingId;
            }
            id = R.id.numberComplementContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.numberEditText;
            TextInputEditText numberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (numberEditText == null) {
                break missingId;
            }
            id = R.id.numberText;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.referenceEditText;
            TextInputEditText referenceEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (referenceEditText == null) {
                break missingId;
            }
            id = R.id.referenceText;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.refuseButton;
            Button refuseButton = (Button) ViewBindings.findChildViewById(view, id);
            if (refuseButton == null) {
                break missingId;
            }
            id = R.id.stateEditText;
            TextInputEditText stateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (stateEditText == null) {
                break missingId;
            }
            id = R.id.stateText;
            TextInputLayout stateText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (stateText == null) {
                break missingId;
            }
            id = R.id.streetEditText;
            TextInputEditText streetEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (streetEditText == null) {
                break missingId;
            }
            id = R.id.streetText;
            TextInputLayout streetText = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (streetText == null) {
                break missingId;
            }
            id = R.id.subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.switchButton;
            Switch switchButton = (Switch) ViewBindings.findChildViewById(view, id);
            if (switchButton == null) {
                break missingId;
            }
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.topContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout and passed with the 31 kept views; the argument
            // order must match the binding's constructor.
            binding = new CardFormBinding((ConstraintLayout) view,
                    addressInfoLayout, birthDateEditText, birthDateText, cardInfoScrollView, cardNumberEditText,
                    cardNumberText, cepEditText, cepText, cityEditText, cityText,
                    complementEditText, composeView, cpfEditText, cpfText, cvvEditText,
                    cvvText, expirationDateCvvContainer, expirationDateEditText, expirationDateText, nameEditText,
                    nameText, neighborhoodEditText, neighborhoodText, numberEditText,
                    referenceEditText, refuseButton, stateEditText, stateText,
                    streetEditText, streetText, switchButton);
            // Content is set only after every check passed, so the dialog is never shown with a
            // partly bound layout.
            bottomSheetDialog.setContentView(binding.getRoot());
            return bottomSheetDialog;
        }
        // Reached only through a break; the resource name identifies which view was missing, and
        // the exception stops dialog creation.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Wires the listeners, masks and validation, and prefills the address unless the order is drive-thru.
    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs on every start of the fragment; without this guard each return to the
        // foreground would add another text watcher to each masked field and declare the form
        // again.
        if (startedBinding == binding) {
            return;
        }
        startedBinding = binding;
        // Refuse button clicks go to a shared click dispatcher that is given this sheet.
        binding.refuseButton.setOnClickListener(new ClickDispatcher2(this, 10));

        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // True when the order has a delivery method; a missing method counts as not drive-thru.
        boolean isDeliveryMethodNull = deliveryMethod != null;
        boolean isDrivethru = isDeliveryMethodNull && deliveryMethod.isDrivethru();

        // Drive-thru orders hide the switch, so the stored address cannot be toggled in, and show
        // an emptied address block for manual entry.
        if (isDrivethru) {
            binding.switchButton.setVisibility(View.GONE);
            clearAddressFields();
            binding.addressInfoLayout.setVisibility(View.VISIBLE);
        } else {
            // Only orders that are not drive-thru get a listener on the switch.
            binding.switchButton.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 2));
        }

        // The compose view's content comes from a lambda holding this sheet; the same view is
        // later bound as the form's submit trigger.
        binding.composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1073904884, true, new ComposeClickLambda(this))
        );

        // setupInputMasks also prefills CPF and birth date from storage, so it must run after the
        // binding exists.
        setupInputMasks();
        setupFormValidation();

        // The method is read again rather than reused. Example: no method gives isDrivethru false
        // and shouldFillAddress false, so the switch is wired but nothing is filled; a
        // non-drive-thru method wires the switch and fills from storage; drive-thru hides the
        // switch and clears.
        DeliveryMethod deliveryMethod2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        boolean isDeliveryMethodNull2 = deliveryMethod2 != null;
        boolean shouldFillAddress = isDeliveryMethodNull2 && !deliveryMethod2.isDrivethru();
        if (shouldFillAddress) {
            fillAddressFields();
        }
    }

    /**
     * Used by the lookup callback, the field setups and the submitter to reach the views; returns
     * null if called before onCreateDialog.
     */
    public final CardFormBinding getBinding() {
        return binding;
    }

    /** The address switch was checked: the billing address becomes the stored delivery address. */
    public final void onAddressInfoHidden() {
        // Each field reloads its value from the stored client address, replacing anything typed.
        fillAddressFields();
    }

    /** The address switch was unchecked: the address form is shown empty for manual entry. */
    public final void onAddressInfoShown() {
        // All eight address fields are emptied, including number, complement and reference, which
        // the lookup callback does not fill.
        clearAddressFields();
    }

    /**
     * Each masked field gets a pattern watcher plus a key listener limited to digits and that
     * pattern's separators; for example the card field accepts only digits and spaces, matching
     * its four groups of four digits separated by spaces.
     */
    public void setupInputMasks() {
        binding.cardNumberEditText.addTextChangedListener(new MaskTextWatcher("[0000] [0000] [0000] [0000]", emptyList(), 1, binding.cardNumberEditText));
        binding.cardNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        binding.expirationDateEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]", emptyList(), 1, binding.expirationDateEditText));
        binding.expirationDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        binding.cpfEditText.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", emptyList(), 1, binding.cpfEditText));
        binding.cpfEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        // The CPF is set after its watcher is attached, so the stored value passes through the
        // mask like typed text.
        String cpf = Client.Companion.load().getDocument();
        binding.cpfEditText.setText(cpf);
        binding.birthDateEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", emptyList(), 1, binding.birthDateEditText));
        binding.birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        // Birth date likewise goes through its date mask; a stored null leaves the field empty.
        binding.birthDateEditText.setText((Customer.Companion.loadFromStorage()).getBirthDate());
        binding.cepEditText.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", emptyList(), 1, binding.cepEditText));
        binding.cepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -"));
        // CEP focus changes are handled by a focus handler given this sheet.
        binding.cepEditText.setOnFocusChangeListener(new FocusChangeHandler(this, 3));
    }

    /**
     * Declares one validated input per field and binds submission to the compose view; called once
     * per binding from onStart.
     */
    public void setupFormValidation() {
        AppConfig appConfig = AppConfigHolder.accessor.get().config;
        // Captured as final so the anonymous form lambda can read it; a config change after this
        // call is not seen by this form.
        final boolean cardValidationEnabled = appConfig.cardValidationEnabled;

        // The validator's form extension takes this fragment as owner and runs the lambda to
        // declare inputs in order.
        ValidatorKt.form(this, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Form form = (Form) obj;
                OnlinePaymentBottomSheet owner = OnlinePaymentBottomSheet.this;

                TextInputEditText nameEditText = owner.getBinding().nameEditText;
                // Each input passes no explicit name and false for its optional flag; the setup
                // object given this sheet adds that field's rules.
                form.input(nameEditText, null, false, new HolderNameFieldSetup(owner));

                TextInputEditText cardNumberEditText = owner.getBinding().cardNumberEditText;
                boolean cardValidationLocal = cardValidationEnabled;
                // Card number and CVV setups also receive the config flag; the other field setups
                // take only the sheet.
                form.input(cardNumberEditText, null, false, new CardNumberInputConfigurator(owner, cardValidationLocal));

                TextInputEditText expirationDateEditText = owner.getBinding().expirationDateEditText;
                form.input(expirationDateEditText, null, false, new ExpiryDateInputConfigurer(owner));

                TextInputEditText cvvEditText = owner.getBinding().cvvEditText;
                form.input(cvvEditText, null, false, new FlaggedInputSetupLambda(owner, cardValidationLocal));

                TextInputEditText cpfEditText = owner.getBinding().cpfEditText;
                form.input(cpfEditText, null, false, new CpfInputConfigurator(owner));

                TextInputEditText birthDateEditText = owner.getBinding().birthDateEditText;
                form.input(birthDateEditText, null, false, new BirthDateFieldSetup(owner));

                TextInputEditText cepEditText = owner.getBinding().cepEditText;
                form.input(cepEditText, null, false, new CepFieldSetup(owner));

                TextInputEditText streetEditText = owner.getBinding().streetEditText;
                form.input(streetEditText, null, false, new StreetFieldSetup(owner));

                TextInputEditText numberEditText = owner.getBinding().numberEditText;
                form.input(numberEditText, null, false, new NumberFieldSetup(owner));

                TextInputEditText referenceEditText = owner.getBinding().referenceEditText;
                // The reference field is declared though it is also among those emptied and filled
                // with the address.
                form.input(referenceEditText, null, false, new InputSetupLambda(owner));

                TextInputEditText neighborhoodEditText = owner.getBinding().neighborhoodEditText;
                form.input(neighborhoodEditText, null, false, new NeighborhoodFieldSetup(owner));

                TextInputEditText cityEditText = owner.getBinding().cityEditText;
                form.input(cityEditText, null, false, new CityFieldConfig(owner));

                TextInputEditText stateEditText = owner.getBinding().stateEditText;
                form.input(stateEditText, null, false, new FormInputConfig(owner));

                View composeView = owner.getBinding().composeView;
                // Clicks on the compose view submit the form, and the submitter is given this
                // sheet to read the fields.
                form.submitWith(composeView, new CardPaymentSubmitter(owner));
                return Unit.INSTANCE;
            }
        });
    }

    public final void clearAddressFields() {
        // Setting CEP to an empty string also runs its mask watcher, as any text change does.
        binding.cepEditText.setText("");
        binding.streetEditText.setText("");
        binding.numberEditText.setText("");
        binding.complementEditText.setText("");
        binding.referenceEditText.setText("");
        binding.neighborhoodEditText.setText("");
        binding.cityEditText.setText("");
        binding.stateEditText.setText("");
    }

    public final void fillAddressFields() {
        // Each line calls load again instead of reusing one result, so every field reads storage
        // anew; a stored null sets that field empty.
        binding.cepEditText.setText((ClientAddresss.Companion.load()).getCep());
        binding.streetEditText.setText((ClientAddresss.Companion.load()).getStreet());
        binding.numberEditText.setText((ClientAddresss.Companion.load()).getNumber());
        binding.complementEditText.setText((ClientAddresss.Companion.load()).getComplement());
        binding.referenceEditText.setText((ClientAddresss.Companion.load()).getReferenceSpot());
        binding.neighborhoodEditText.setText((ClientAddresss.Companion.load()).getNeighborhood());
        binding.cityEditText.setText((ClientAddresss.Companion.load()).getCity());
        // State is filled last; the CEP field set first is the only one carrying a mask watcher.
        binding.stateEditText.setText((ClientAddresss.Companion.load()).getState());
    }
}
