/*
 * Groups the views of one form so callers get them by field instead of by lookup. The only
 * constructor takes fifty views and stores each one under a product-form name. It then stores most
 * of them a second time under a sign-up name, so two fields can point at the same view object.
 * Nothing is inflated or searched here. Callers must build the views first and pass them in the
 * declared parameter order, because many parameters share a type and a swapped pair would still
 * compile.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, and the class has no other state or
 * methods. A FormBinding is therefore only as correct as the argument order its caller used.
 */
public final class FormBinding {
    /**
     * Holds the same RelativeLayout as the rootView field further down; both come from the first
     * constructor argument.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Has no second name in the sign-up group, so this switch is reachable only through this
     * field.
     */
    @NonNull
    public final SwitchMaterial enabledSwitch;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout priceLayout;

    @NonNull
    public final TextInputEditText priceInput;

    @NonNull
    public final TextInputLayout quantityLayout;

    @NonNull
    public final Spinner unitSpinner;

    /**
     * No sign-up field receives this input, although its layout quantityLayout is also stored as
     * cityTextInputLayout.
     */
    @NonNull
    public final TextInputEditText quantityInput;

    @NonNull
    public final TextInputLayout descriptionLayout;

    /**
     * Like quantityInput, this input is reachable only under this name, while its layout doubles
     * as complementTextInputLayout.
     */
    @NonNull
    public final TextInputEditText descriptionInput;

    @NonNull
    public final TextInputLayout weightLayout;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final TextInputEditText codeInput;

    /**
     * The only constructor argument between codeInput and categoryInput that gets no sign-up
     * alias.
     */
    @NonNull
    public final TextInputEditText brandInput;

    @NonNull
    public final TextInputEditText categoryInput;

    @NonNull
    public final TextInputLayout categoryLayout;

    @NonNull
    public final Spinner categorySpinner;

    @NonNull
    public final TextInputLayout supplierLayout;

    @NonNull
    public final TextInputEditText supplierInput;

    @NonNull
    public final TextInputLayout barcodeLayout;

    /**
     * Also stored in the genderSpinner field, so both names refer to one Spinner.
     */
    @NonNull
    public final Spinner statusSpinner;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final TextInputEditText barcodeInput;

    @NonNull
    public final TextInputLayout expiryLayout;

    @NonNull
    public final TextInputEditText expiryInput;

    @NonNull
    public final TextInputLayout stockLayout;

    @NonNull
    public final TextInputEditText stockInput;

    @NonNull
    public final TextInputLayout minStockLayout;

    @NonNull
    public final TextInputEditText minStockInput;

    @NonNull
    public final TextInputLayout maxStockLayout;

    @NonNull
    public final TextInputEditText maxStockInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final SwitchMaterial taxSwitch;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Spinner currencySpinner;

    @NonNull
    public final LinearLayout advancedLayout;

    /**
     * promoSwitch and featuredSwitch have no sign-up alias, unlike taxSwitch, which doubles as
     * privacyPolicySwitch.
     */
    @NonNull
    public final SwitchMaterial promoSwitch;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final SwitchMaterial featuredSwitch;

    @NonNull
    public final TextInputLayout colorLayout;

    @NonNull
    public final TextInputLayout sizeLayout;

    @NonNull
    public final TextInputEditText sizeInput;

    @NonNull
    public final TextInputLayout materialLayout;

    @NonNull
    public final Spinner materialSpinner;

    @NonNull
    public final TextInputEditText colorInput;

    @NonNull
    public final TextInputEditText labelInput;

    /**
     * This field is filled from the statusSpinner argument, not from the constructor parameter of
     * the same name. The genderSpinner argument ends up only in typePersonSpinner.
     */
    @NonNull
    public final Spinner genderSpinner;


    // The sign-up screen's names for the same views (zoombox_user_registration_activity).
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each field from here on is an alias: it receives a constructor argument that already fills a
     * product-form field, so writing through either name changes one view. For example, this
     * layout is the same object as containerLayout.
     */
    @NonNull
    public final LinearLayout aggrementSwitchLayout;

    /**
     * Same TextInputEditText as nameInput, and birthDateTextInputLayout shares nameLayout.
     */
    @NonNull
    public final TextInputEditText birthDateEditText;

    @NonNull
    public final TextInputLayout birthDateTextInputLayout;

    @NonNull
    public final TextInputLayout cepTextInputLayout;

    /**
     * Shares priceInput, while cityTextInputLayout shares quantityLayout, so this input and layout
     * come from two different product-form views.
     */
    @NonNull
    public final TextInputEditText cityEditText;

    @NonNull
    public final TextInputLayout cityTextInputLayout;

    @NonNull
    public final Spinner classificationClientSpinner;

    @NonNull
    public final TextInputLayout complementTextInputLayout;

    @NonNull
    public final TextInputLayout confirmTextInputLayout;

    @NonNull
    public final TextInputLayout cpfTextInputLayout;

    @NonNull
    public final TextInputEditText documentCpfEditText;

    /**
     * Shares categoryInput, and emailTextInputLayout shares categoryLayout.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final Spinner familyGroupSpinner;

    @NonNull
    public final TextInputLayout firstPhoneNumberTextInputLayout;

    @NonNull
    public final TextInputEditText fullNameEditText;

    @NonNull
    public final TextInputLayout fullNameTextInputLayout;

    /**
     * Filled from typeSpinner. The spinner passed just before it, statusSpinner, gets no field in
     * this group.
     */
    @NonNull
    public final Spinner maritalStatusSpinner;

    @NonNull
    public final TextInputEditText neighborhoodEditText;

    @NonNull
    public final TextInputLayout neighborhoodTextInputLayout;

    @NonNull
    public final TextInputLayout numberTextInputLayout;

    @NonNull
    public final TextInputLayout passwordConfirmTextInputLayout;

    /**
     * Shares minStockInput, while passwordTextInputLayout shares maxStockLayout and
     * passwordConfirmTextInputLayout shares minStockLayout.
     */
    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordTextInputLayout;

    @NonNull
    public final TextInputEditText phoneNumberEditText;

    @NonNull
    public final TextInputEditText postalCodeEditText;

    @NonNull
    public final LinearLayout privacyPolicyLayout;

    @NonNull
    public final SwitchMaterial privacyPolicySwitch;

    /**
     * The same TextView as titleView.
     */
    @NonNull
    public final TextView privacyPolicySwitchTextView;

    @NonNull
    public final Spinner professionSpinner;

    @NonNull
    public final LinearLayout receiveNotificationLayout;

    @NonNull
    public final LinearLayout receiveOfferLayout;

    @NonNull
    public final TextInputLayout rgTextInputLayout;

    @NonNull
    public final TextInputLayout secondPhoneNumberTextInputLayout;

    @NonNull
    public final TextInputEditText stateEditText;

    @NonNull
    public final TextInputLayout stateTextInputLayout;

    @NonNull
    public final Spinner storeSpinner;

    @NonNull
    public final TextInputEditText streetEditText;

    /**
     * The only field that holds the constructor's genderSpinner argument.
     */
    @NonNull
    public final Spinner typePersonSpinner;

    /**
     * Parameters follow the order of the product-form fields. Neighbours of the same type, such as
     * nameLayout and priceLayout or statusSpinner and typeSpinner, can be swapped without a
     * compile error, and the view would then appear under the wrong names in both groups.
     */
    public FormBinding(@NonNull RelativeLayout rootView, @NonNull SwitchMaterial enabledSwitch,
            @NonNull LinearLayout containerLayout, @NonNull TextInputEditText nameInput,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout priceLayout,
            @NonNull TextInputEditText priceInput, @NonNull TextInputLayout quantityLayout,
            @NonNull Spinner unitSpinner, @NonNull TextInputEditText quantityInput,
            @NonNull TextInputLayout descriptionLayout,
            @NonNull TextInputEditText descriptionInput,
            @NonNull TextInputLayout weightLayout, @NonNull TextInputLayout codeLayout,
            @NonNull TextInputEditText codeInput, @NonNull TextInputEditText brandInput,
            @NonNull TextInputEditText categoryInput, @NonNull TextInputLayout categoryLayout,
            @NonNull Spinner categorySpinner, @NonNull TextInputLayout supplierLayout,
            @NonNull TextInputEditText supplierInput, @NonNull TextInputLayout barcodeLayout,
            @NonNull Spinner statusSpinner, @NonNull Spinner typeSpinner,
            @NonNull TextInputEditText barcodeInput, @NonNull TextInputLayout expiryLayout,
            @NonNull TextInputEditText expiryInput, @NonNull TextInputLayout stockLayout,
            @NonNull TextInputEditText stockInput, @NonNull TextInputLayout minStockLayout,
            @NonNull TextInputEditText minStockInput, @NonNull TextInputLayout maxStockLayout,
            @NonNull TextInputEditText maxStockInput, @NonNull TextInputEditText notesInput,
            @NonNull LinearLayout optionsLayout, @NonNull SwitchMaterial taxSwitch,
            @NonNull TextView titleView, @NonNull Spinner currencySpinner,
            @NonNull LinearLayout advancedLayout, @NonNull SwitchMaterial promoSwitch,
            @NonNull LinearLayout discountLayout, @NonNull SwitchMaterial featuredSwitch,
            @NonNull TextInputLayout colorLayout, @NonNull TextInputLayout sizeLayout,
            @NonNull TextInputEditText sizeInput, @NonNull TextInputLayout materialLayout,
            @NonNull Spinner materialSpinner, @NonNull TextInputEditText colorInput,
            @NonNull TextInputEditText labelInput, @NonNull Spinner genderSpinner) {
        // The first argument is kept twice, as rootLayout here and as rootView in the sign-up
        // block below.
        this.rootLayout = rootView;
        this.enabledSwitch = enabledSwitch;
        this.containerLayout = containerLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.priceLayout = priceLayout;
        this.priceInput = priceInput;
        this.quantityLayout = quantityLayout;
        this.unitSpinner = unitSpinner;
        this.quantityInput = quantityInput;
        this.descriptionLayout = descriptionLayout;
        this.descriptionInput = descriptionInput;
        this.weightLayout = weightLayout;
        this.codeLayout = codeLayout;
        this.codeInput = codeInput;
        this.brandInput = brandInput;
        this.categoryInput = categoryInput;
        this.categoryLayout = categoryLayout;
        this.categorySpinner = categorySpinner;
        this.supplierLayout = supplierLayout;
        this.supplierInput = supplierInput;
        this.barcodeLayout = barcodeLayout;
        this.statusSpinner = statusSpinner;
        this.typeSpinner = typeSpinner;
        this.barcodeInput = barcodeInput;
        this.expiryLayout = expiryLayout;
        this.expiryInput = expiryInput;
        this.stockLayout = stockLayout;
        this.stockInput = stockInput;
        this.minStockLayout = minStockLayout;
        this.minStockInput = minStockInput;
        this.maxStockLayout = maxStockLayout;
        this.maxStockInput = maxStockInput;
        this.notesInput = notesInput;
        this.optionsLayout = optionsLayout;
        this.taxSwitch = taxSwitch;
        this.titleView = titleView;
        this.currencySpinner = currencySpinner;
        this.advancedLayout = advancedLayout;
        this.promoSwitch = promoSwitch;
        this.discountLayout = discountLayout;
        this.featuredSwitch = featuredSwitch;
        this.colorLayout = colorLayout;
        this.sizeLayout = sizeLayout;
        this.sizeInput = sizeInput;
        this.materialLayout = materialLayout;
        this.materialSpinner = materialSpinner;
        this.colorInput = colorInput;
        this.labelInput = labelInput;
        // The last view is the person-type spinner; the gender spinner comes in as statusSpinner.
        this.genderSpinner = statusSpinner;
        // The second pass only reassigns references already stored above, so each pair of fields
        // shares one instance and nothing is duplicated.
        this.rootView = rootView;
        this.aggrementSwitchLayout = containerLayout;
        this.birthDateEditText = nameInput;
        this.birthDateTextInputLayout = nameLayout;
        this.cepTextInputLayout = priceLayout;
        this.cityEditText = priceInput;
        this.cityTextInputLayout = quantityLayout;
        this.classificationClientSpinner = unitSpinner;
        this.complementTextInputLayout = descriptionLayout;
        this.confirmTextInputLayout = weightLayout;
        this.cpfTextInputLayout = codeLayout;
        this.documentCpfEditText = codeInput;
        this.emailEditText = categoryInput;
        this.emailTextInputLayout = categoryLayout;
        this.familyGroupSpinner = categorySpinner;
        this.firstPhoneNumberTextInputLayout = supplierLayout;
        this.fullNameEditText = supplierInput;
        this.fullNameTextInputLayout = barcodeLayout;
        this.maritalStatusSpinner = typeSpinner;
        this.neighborhoodEditText = barcodeInput;
        this.neighborhoodTextInputLayout = expiryLayout;
        this.numberTextInputLayout = stockLayout;
        this.passwordConfirmTextInputLayout = minStockLayout;
        this.passwordEditText = minStockInput;
        this.passwordTextInputLayout = maxStockLayout;
        this.phoneNumberEditText = maxStockInput;
        // postalCodeEditText takes notesInput, the last plain input before the switches and
        // spinners.
        this.postalCodeEditText = notesInput;
        this.privacyPolicyLayout = optionsLayout;
        this.privacyPolicySwitch = taxSwitch;
        this.privacyPolicySwitchTextView = titleView;
        this.professionSpinner = currencySpinner;
        this.receiveNotificationLayout = advancedLayout;
        this.receiveOfferLayout = discountLayout;
        this.rgTextInputLayout = colorLayout;
        this.secondPhoneNumberTextInputLayout = sizeLayout;
        this.stateEditText = sizeInput;
        this.stateTextInputLayout = materialLayout;
        this.storeSpinner = materialSpinner;
        this.streetEditText = colorInput;
        // The constructor's last argument is stored here and not in the genderSpinner field.
        this.typePersonSpinner = genderSpinner;
    }
}
