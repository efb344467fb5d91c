/*
 * Card payment form sheet that prepares its inputs and then its validation. setupInputMasks
 * attaches a formatting watcher and a restricting key listener to the card number, expiry, CPF,
 * birth date and CEP fields. It also prefills CPF and birth date from stored client and customer
 * data, gives the CEP field a focus handler and hides the expiry/CVV row for one company.
 * setupFormValidation builds a form that registers every field with its own configurer and binds
 * submission to the compose view. Both methods derive the same company flag from selectedType, so
 * that field must be set before they run for the flag to apply.
 */
package app.checkout;

import android.text.method.DigitsKeyListener;
import android.view.View;

import app.callbacks.FocusChangeHandler;
import app.tutorial.AppConfig;
import com.afollestad.vvalidator.ValidatorKt;
import com.afollestad.vvalidator.form.Form;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.Client;
import ui.binding.CardFormBinding;

import java.util.List;
import mask.MaskTextWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Card payment form with card, CPF, birth date and address fields.
 */
public final class PaymentFragment extends OnlinePaymentBottomSheet {

    public static final int DEFAULT_INT;
    /**
     * Starts as an empty list rather than null, so it can be iterated before any installments are
     * assigned.
     */
    public List<PaymentType.Installment> installments = CollectionsKt.emptyList();
    public PaymentTypeGroup selectedGroup;
    /**
     * Its company string feeds the flag that hides the expiry/CVV row; the flag is also passed to
     * the expiry, CVV and submit configurers.
     */
    public PaymentType selectedType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void setupInputMasks() {
        PaymentType selectedType = this.selectedType;
        // A null type and a null company both fall back to the empty string, so the comparison
        // below is false and the flag stays off.
        String company = "";
        if (selectedType != null) {
            String companyValue = selectedType.getCompany();
            company = companyValue == null ? "" : companyValue;
        }
        // areEqual compares by value, so only an exact, case-sensitive match turns the flag on.
        boolean isRedeUze = Intrinsics.areEqual(company, "rede_uze");

        CardFormBinding binding = getBinding();

        TextInputEditText cardNumberEditText = getBinding().cardNumberEditText;
        Intrinsics.checkNotNullExpressionValue(cardNumberEditText, "binding.cardNumberEditText");
        // The same empty list instance is reused as the second argument of all five mask watchers
        // below.
        List emptyList = CollectionsKt.emptyList();
        MaskTextWatcher maskTextWatcher = new MaskTextWatcher("[0000] [0000] [0000] [0000]", emptyList, 1, cardNumberEditText);
        binding.cardNumberEditText.addTextChangedListener(maskTextWatcher);
        CardFormBinding binding1 = getBinding();
        // The accepted characters are the ten digits plus the space, which is the separator
        // between the four groups of the card pattern.
        DigitsKeyListener instance = DigitsKeyListener.getInstance("0123456789 ");
        binding1.cardNumberEditText.setKeyListener(instance);
        CardFormBinding binding2 = getBinding();
        TextInputEditText expirationDateEditText = getBinding().expirationDateEditText;
        Intrinsics.checkNotNullExpressionValue(expirationDateEditText, "binding.expirationDateEditText");
        MaskTextWatcher maskTextWatcher2 = new MaskTextWatcher("[00]/[00]", emptyList, 1, expirationDateEditText);
        binding2.expirationDateEditText.addTextChangedListener(maskTextWatcher2);
        CardFormBinding binding3 = getBinding();
        // Digits, space and slash: the slash matches the separator in the two-part expiry pattern.
        DigitsKeyListener instance2 = DigitsKeyListener.getInstance("0123456789 /");
        binding3.expirationDateEditText.setKeyListener(instance2);
        CardFormBinding binding4 = getBinding();
        TextInputEditText cpfEditText = getBinding().cpfEditText;
        Intrinsics.checkNotNullExpressionValue(cpfEditText, "binding.cpfEditText");
        // The CPF pattern uses dots and a dash as separators, which is why the key listener below
        // also accepts '-' and '.'.
        MaskTextWatcher maskTextWatcher3 = new MaskTextWatcher("[000].[000].[000]-[00]", emptyList, 1, cpfEditText);
        binding4.cpfEditText.addTextChangedListener(maskTextWatcher3);
        CardFormBinding binding5 = getBinding();
        DigitsKeyListener instance3 = DigitsKeyListener.getInstance("0123456789 -.");
        binding5.cpfEditText.setKeyListener(instance3);
        CardFormBinding binding6 = getBinding();
        // Client.load() supplies the stored document; because the mask watcher was attached first,
        // this prefill passes through the CPF mask just like typed text, and a null value leaves
        // the field empty.
        String document = Client.Companion.load().getDocument();
        binding6.cpfEditText.setText(document);
        CardFormBinding binding7 = getBinding();
        TextInputEditText birthDateEditText = getBinding().birthDateEditText;
        Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
        MaskTextWatcher maskTextWatcher4 = new MaskTextWatcher("[00]/[00]/[0000]", emptyList, 1, birthDateEditText);
        binding7.birthDateEditText.addTextChangedListener(maskTextWatcher4);

        // Uses the same digit, space and slash set as the expiry field, matching the two slashes
        // of the birth date pattern.
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));

        CardFormBinding binding8 = getBinding();
        // The stored birth date is set after its watcher is registered, so it is formatted the
        // same way as typed input.
        String birthDate = Customer.Companion.loadFromStorage().getBirthDate();
        binding8.birthDateEditText.setText(birthDate);
        CardFormBinding binding9 = getBinding();
        TextInputEditText cepEditText = getBinding().cepEditText;
        Intrinsics.checkNotNullExpressionValue(cepEditText, "binding.cepEditText");
        // The CEP pattern puts a dash after five digits, so the key listener allows '-' as well as
        // digits and space.
        MaskTextWatcher maskTextWatcher5 = new MaskTextWatcher("[00000]-[000]", emptyList, 1, cepEditText);
        binding9.cepEditText.addTextChangedListener(maskTextWatcher5);
        CardFormBinding binding10 = getBinding();
        DigitsKeyListener instance4 = DigitsKeyListener.getInstance("0123456789 -");
        binding10.cepEditText.setKeyListener(instance4);
        CardFormBinding binding11 = getBinding();
        // Focus changes on the CEP field are routed to a FocusChangeHandler that receives this
        // fragment.
        FocusChangeHandler onFocusChangeHandler = new FocusChangeHandler(this, 4);
        binding11.cepEditText.setOnFocusChangeListener(onFocusChangeHandler);

        View expirationDateCvvContainer = getBinding().expirationDateCvvContainer;
        Intrinsics.checkNotNullExpressionValue(expirationDateCvvContainer, "binding.expirationDateCvvContainer");
        // GONE also removes the row from the layout, so the remaining fields close the gap; every
        // other company value shows the row.
        expirationDateCvvContainer.setVisibility(isRedeUze ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setupFormValidation() {
        // Reads the app-wide config; checkNotNull throws if it has not been set, so this method
        // needs the config loaded before it runs.
        AppConfig cfg = AppConfigHolder.getInstance().config;
        Intrinsics.checkNotNull(cfg);
        PaymentType selectedType = this.selectedType;
        String company = "";
        if (selectedType != null) {
            String companyValue = selectedType.getCompany();
            company = companyValue == null ? "" : companyValue;
        }
        boolean isRedeUze = Intrinsics.areEqual(company, "rede_uze");
        // Taken from the config and handed only to the card number, expiry and CVV configurers.
        boolean enableValidation = cfg.cardValidationEnabled;
        // Declared as a local class so the callback can read the two local flags, which are
        // effectively final, as well as the enclosing fragment.
        final class FormSetupCallback extends Lambda implements Function1 {

            public FormSetupCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Form formBuilder = (Form) obj;
                Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
                PaymentFragment fragment = PaymentFragment.this;
                TextInputEditText nameEditText = fragment.getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(nameEditText, "binding.nameEditText");
                // Each input call pairs one edit text with a configurer that receives this
                // fragment; only the card number, expiry and CVV configurers also get the flags.
                formBuilder.input(nameEditText, null, false, new CardHolderNameConfigurer(fragment));
                TextInputEditText cardNumberEditText = fragment.getBinding().cardNumberEditText;
                Intrinsics.checkNotNullExpressionValue(cardNumberEditText, "binding.cardNumberEditText");
                formBuilder.input(cardNumberEditText, null, false, new CardNumberInputConfigurator(fragment, enableValidation));
                TextInputEditText expirationDateEditText = fragment.getBinding().expirationDateEditText;
                Intrinsics.checkNotNullExpressionValue(expirationDateEditText, "binding.expirationDateEditText");
                formBuilder.input(expirationDateEditText, null, false, new PaymentFieldConfig(fragment, enableValidation, isRedeUze));
                TextInputEditText cvvEditText = fragment.getBinding().cvvEditText;
                Intrinsics.checkNotNullExpressionValue(cvvEditText, "binding.cvvEditText");
                formBuilder.input(cvvEditText, null, false, new InputConfigurer(fragment, enableValidation, isRedeUze));
                TextInputEditText cpfEditText = fragment.getBinding().cpfEditText;
                Intrinsics.checkNotNullExpressionValue(cpfEditText, "binding.cpfEditText");
                formBuilder.input(cpfEditText, null, false, new CpfInputConfigurator(fragment));
                TextInputEditText birthDateEditText = fragment.getBinding().birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
                formBuilder.input(birthDateEditText, null, false, new BirthDateFieldSetup(fragment));
                TextInputEditText cepEditText = fragment.getBinding().cepEditText;
                Intrinsics.checkNotNullExpressionValue(cepEditText, "binding.cepEditText");
                formBuilder.input(cepEditText, null, false, new CepFieldSetup(fragment));
                TextInputEditText streetEditText = fragment.getBinding().streetEditText;
                Intrinsics.checkNotNullExpressionValue(streetEditText, "binding.streetEditText");
                formBuilder.input(streetEditText, null, false, new StreetFieldSetup(fragment));
                TextInputEditText numberEditText = fragment.getBinding().numberEditText;
                Intrinsics.checkNotNullExpressionValue(numberEditText, "binding.numberEditText");
                formBuilder.input(numberEditText, null, false, new NumberFieldSetup(fragment));
                TextInputEditText referenceEditText = fragment.getBinding().referenceEditText;
                Intrinsics.checkNotNullExpressionValue(referenceEditText, "binding.referenceEditText");
                formBuilder.input(referenceEditText, null, false, new ReferenceFieldSetup(fragment));
                TextInputEditText neighborhoodEditText = fragment.getBinding().neighborhoodEditText;
                Intrinsics.checkNotNullExpressionValue(neighborhoodEditText, "binding.neighborhoodEditText");
                formBuilder.input(neighborhoodEditText, null, false, new NeighborhoodFieldSetup(fragment));
                TextInputEditText cityEditText = fragment.getBinding().cityEditText;
                Intrinsics.checkNotNullExpressionValue(cityEditText, "binding.cityEditText");
                formBuilder.input(cityEditText, null, false, new CityFieldConfig(fragment));
                TextInputEditText stateEditText = fragment.getBinding().stateEditText;
                Intrinsics.checkNotNullExpressionValue(stateEditText, "binding.stateEditText");
                formBuilder.input(stateEditText, null, false, new FormInputConfig(fragment));
                View composeView = fragment.getBinding().composeView;
                Intrinsics.checkNotNullExpressionValue(composeView, "binding.composeView");
                // Submission is tied to composeView and runs CardConfirmAction, which is built
                // with the fragment and the company flag.
                CardConfirmAction submitAction = new CardConfirmAction(fragment, isRedeUze);
                formBuilder.submitWith(composeView, submitAction);
                return Unit.INSTANCE;
            }
        }
        // ValidatorKt.form builds the form for this fragment and applies FormSetupCallback to it
        // as the configuration block.
        ValidatorKt.form(this, new FormSetupCallback());
    }
}
