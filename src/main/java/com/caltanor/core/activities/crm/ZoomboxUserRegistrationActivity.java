/*
 * Builds a customer registration form whose visible fields and choice lists come from a JSON
 * options object passed in the launching Intent. All setup happens in onCreate in a fixed order:
 * parse the OPTION_FORM extra into registerFormOptions, resolve every required view of the
 * inflated layout into a FormBinding, show it, hide the fields the options mark invisible, fill
 * seven spinners, set the privacy text, attach input masks, and hand the activity to the validator
 * form builder. The public binding and registerFormOptions fields are the state that
 * AddressLookupCallback and the listeners, which are all given this activity, work against. A
 * missing view stops creation with an exception that names it.
 */
package com.caltanor.core.activities.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.afollestad.vvalidator.ValidatorKt;

import kotlin.collections.CollectionsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.BasicItem;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.TypeStore;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import ui.binding.FormBinding;

import je.ZoomboxField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import utils.JsonUtils;

import caltanor.fgl.com.diretodocampo.R;

import kotlin.jvm.internal.Intrinsics;
import mask.MaskTextWatcher;

import app.callbacks.FocusChangeHandler;

import app.crm3.ClassificationSpinnerListener;
import app.crm3.FamilyGroupSpinnerListener;
import app.crm3.GenderSpinnerListener;
import app.crm3.MaritalStatusSpinnerListener;
import app.crm3.PersonTypeSelectedListener;
import app.crm3.PrivacyPolicyCheckListener;
import app.crm3.ProfessionSelectedListener;
import app.crm3.RegistrationFormSetup;
import app.crm3.StoreSpinnerListener;

import ud.BaseActivity;

/**
 * Android creates the activity through its public no-argument constructor, so the constructor only
 * prepares fields and everything tied to views or the Intent happens in onCreate. The fields are
 * public, so the helper classes in other packages that receive this activity, such as the app.crm3
 * listeners, can reach them directly.
 */
public final class ZoomboxUserRegistrationActivity extends BaseActivity {
    /**
     * Compile-time constant: classes that reference it get the value 0 inlined into their own
     * code, so a change here reaches them only after they are recompiled.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Created empty by the constructor and final, so the reference never changes, though its
     * entries can. A LinkedHashMap returns entries in insertion order, and because it is raw-typed
     * it accepts any key and value types, leaving casts to whoever reads it.
     */
    public final LinkedHashMap fieldMap;
    /**
     * Null until onCreate builds it from the inflated layout. Every read in this class and in
     * AddressLookupCallback throws UninitializedPropertyAccessException while it is null, so any
     * code that touches it must run after onCreate has reached the FormBinding construction.
     */
    public FormBinding binding;
    /**
     * Null when the OPTION_FORM extra is absent. In that case onCreate skips hiding fields,
     * filling the spinners and setting the privacy text, so those views keep what the layout gives
     * them. The focus handler, privacy listener, masks and validator are still attached.
     */
    public ZoomboxRegisterFormOptions registerFormOptions;
    /**
     * Final and set to 4 in the constructor, so every instance holds the same value.
     */
    public final int mode;

    /**
     * Sets only the two final fields. Views, binding and options do not exist yet at this point
     * and are filled in by onCreate.
     */
    public ZoomboxUserRegistrationActivity() {
        fieldMap = new LinkedHashMap<>();
        mode = 4;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The launch options are read before super.onCreate, so registerFormOptions already holds
        // its parsed value while the base class's onCreate runs.
        Intent intent = this.getIntent();
        // Throws if getIntent() returned null, with "intent" in the message, so the extra lookup
        // below can assume a non-null Intent.
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // getStringExtra returns null both when the key is missing and when it maps to a
        // non-string or null value. The ternary below treats every such case as "no options".
        String options = intent.getStringExtra("OPTION_FORM");
        // The JSON string is turned into a ZoomboxRegisterFormOptions through the shared instance
        // from JsonUtils. Each getter result read from it below is null-checked before use, so an
        // options object with absent members still builds the form. Those members are simply
        // skipped.
        this.registerFormOptions = (ZoomboxRegisterFormOptions) (options != null
                ? JsonUtils.gson().fromJson(options, ZoomboxRegisterFormOptions.class) : null);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflates with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not attached anywhere yet. It is checked, wrapped in FormBinding and then
        // passed to setContentView.
        View view = layoutInflater.inflate(R.layout.zoombox_user_registration_activity, null, false);
        // id always holds the ID currently being resolved. When a lookup returns null, its if
        // fails and control falls out of the whole nest to the exception at the end of the method,
        // carrying the last id assigned. For example, a layout without cityEditText leaves id at
        // R.id.cityEditText, and the message names that resource.
        int id = R.id.aggrementSwitch;
        // findChildViewById searches the inflated tree for the ID and returns null when no view
        // has it. The cast assumes that a found view has the stated type and throws
        // ClassCastException otherwise, so changing a view's class in the layout means changing
        // its cast and the FormBinding parameter too.
        SwitchMaterial aggrementSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
        if (aggrementSwitch != null) {
            id = R.id.aggrementSwitchLayout;
            LinearLayout aggrementSwitchLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (aggrementSwitchLayout != null) {
                id = R.id.aggrementSwitchTextView;
                // This text view must exist for the form to build, but it is neither kept nor
                // passed to FormBinding. The same holds for notificationSwitchTextView,
                // receiveOfferSwitchTextView, saveButton, streetTextInputLayout, toolbar and
                // toolbarLayout further down: seven views that are required only to be present.
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.birthDateEditText;
                    TextInputEditText birthDateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (birthDateEditText != null) {
                        id = R.id.birthDateTextInputLayout;
                        TextInputLayout birthDateTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (birthDateTextInputLayout != null) {
                            id = R.id.cepTextInputLayout;
                            TextInputLayout cepTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                            if (cepTextInputLayout != null) {
                                id = R.id.cityEditText;
                                TextInputEditText cityEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                if (cityEditText != null) {
                                    id = R.id.cityTextInputLayout;
                                    TextInputLayout cityTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (cityTextInputLayout != null) {
                                        id = R.id.classificationClientSpinner;
                                        Spinner classificationClientSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        // From here the nesting keeps the same pattern at a flat
                                        // indent: set id, look up the view, and go on only if it
                                        // is non-null. The long run of closing braces near the end
                                        // of the method closes these ifs, so adding or removing a
                                        // lookup also means adding or removing one closing brace
                                        // there.
                                        if (classificationClientSpinner != null) {
                                        id = R.id.complementEditText;
                                        TextInputEditText complementEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (complementEditText != null) {
                                        id = R.id.complementTextInputLayout;
                                        TextInputLayout complementTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (complementTextInputLayout != null) {
                                        id = R.id.confirmEmailEditText;
                                        TextInputEditText confirmEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (confirmEmailEditText != null) {
                                        id = R.id.confirmTextInputLayout;
                                        TextInputLayout confirmTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (confirmTextInputLayout != null) {
                                        id = R.id.cpfTextInputLayout;
                                        TextInputLayout cpfTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (cpfTextInputLayout != null) {
                                        id = R.id.documentCpfEditText;
                                        TextInputEditText documentCpfEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (documentCpfEditText != null) {
                                        id = R.id.documentRgEditText;
                                        TextInputEditText documentRgEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (documentRgEditText != null) {
                                        id = R.id.emailEditText;
                                        TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (emailEditText != null) {
                                        id = R.id.emailTextInputLayout;
                                        TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (emailTextInputLayout != null) {
                                        id = R.id.familyGroupSpinner;
                                        Spinner familyGroupSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        if (familyGroupSpinner != null) {
                                        id = R.id.firstPhoneNumberTextInputLayout;
                                        TextInputLayout firstPhoneNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (firstPhoneNumberTextInputLayout != null) {
                                        id = R.id.fullNameEditText;
                                        TextInputEditText fullNameEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (fullNameEditText != null) {
                                        id = R.id.fullNameTextInputLayout;
                                        TextInputLayout fullNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (fullNameTextInputLayout != null) {
                                        id = R.id.genderSpinner;
                                        Spinner genderSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        if (genderSpinner != null) {
                                        id = R.id.maritalStatusSpinner;
                                        Spinner maritalStatusSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        if (maritalStatusSpinner != null) {
                                        id = R.id.neighborhoodEditText;
                                        TextInputEditText neighborhoodEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (neighborhoodEditText != null) {
                                        id = R.id.neighborhoodTextInputLayout;
                                        TextInputLayout neighborhoodTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (neighborhoodTextInputLayout != null) {
                                        id = R.id.notificationSwitchTextView;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.numberEditText;
                                        TextInputEditText numberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (numberEditText != null) {
                                        id = R.id.numberTextInputLayout;
                                        TextInputLayout numberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (numberTextInputLayout != null) {
                                        id = R.id.passwordConfirmEditText;
                                        TextInputEditText passwordConfirmEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (passwordConfirmEditText != null) {
                                        id = R.id.passwordConfirmTextInputLayout;
                                        TextInputLayout passwordConfirmTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (passwordConfirmTextInputLayout != null) {
                                        id = R.id.passwordEditText;
                                        TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (passwordEditText != null) {
                                        id = R.id.passwordTextInputLayout;
                                        TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (passwordTextInputLayout != null) {
                                        id = R.id.phoneNumberEditText;
                                        TextInputEditText phoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (phoneNumberEditText != null) {
                                        id = R.id.postalCodeEditText;
                                        TextInputEditText postalCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (postalCodeEditText != null) {
                                        id = R.id.privacyPolicyLayout;
                                        LinearLayout privacyPolicyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (privacyPolicyLayout != null) {
                                        id = R.id.privacyPolicySwitch;
                                        SwitchMaterial privacyPolicySwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                                        if (privacyPolicySwitch != null) {
                                        id = R.id.privacyPolicySwitchTextView;
                                        TextView privacyPolicySwitchTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (privacyPolicySwitchTextView != null) {
                                        id = R.id.professionSpinner;
                                        Spinner professionSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        if (professionSpinner != null) {
                                        id = R.id.receiveNotificationLayout;
                                        LinearLayout receiveNotificationLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (receiveNotificationLayout != null) {
                                        id = R.id.receiveNotificationSwitch;
                                        SwitchMaterial receiveNotificationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                                        if (receiveNotificationSwitch != null) {
                                        id = R.id.receiveOfferLayout;
                                        LinearLayout receiveOfferLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (receiveOfferLayout != null) {
                                        id = R.id.receiveOfferSwitch;
                                        SwitchMaterial receiveOfferSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                                        if (receiveOfferSwitch != null) {
                                        id = R.id.receiveOfferSwitchTextView;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.rgTextInputLayout;
                                        TextInputLayout rgTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (rgTextInputLayout != null) {
                                        id = R.id.saveButton;
                                        // The save button only has to exist. This method sets no
                                        // click handler on it directly.
                                        if ((Button) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.secondPhoneNumberTextInputLayout;
                                        TextInputLayout secondPhoneNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (secondPhoneNumberTextInputLayout != null) {
                                        id = R.id.stateEditText;
                                        TextInputEditText stateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (stateEditText != null) {
                                        id = R.id.stateTextInputLayout;
                                        TextInputLayout stateTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (stateTextInputLayout != null) {
                                        id = R.id.storeSpinner;
                                        Spinner storeSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        if (storeSpinner != null) {
                                        id = R.id.streetEditText;
                                        TextInputEditText streetEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (streetEditText != null) {
                                        id = R.id.streetTextInputLayout;
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.telephoneNumberEditText;
                                        TextInputEditText telephoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (telephoneNumberEditText != null) {
                                        id = R.id.toolbar;
                                        if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.toolbarLayout;
                                        if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.typePersonSpinner;
                                        Spinner typePersonSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
                                        if (typePersonSpinner != null) {
                                        // The root is cast without a check, so the layout's
                                        // top-level element must be a RelativeLayout or this line
                                        // throws ClassCastException.
                                        RelativeLayout root = (RelativeLayout) view;
                                        // FormBinding takes the views by position, so this
                                        // argument order must match its constructor's parameter
                                        // order. Many parameters share a type, such as
                                        // TextInputEditText, TextInputLayout or Spinner, so a
                                        // swapped pair still compiles and wires the wrong view
                                        // into every later step that reads binding.
                                        this.binding = new FormBinding(root, aggrementSwitch, aggrementSwitchLayout,
                                                birthDateEditText, birthDateTextInputLayout, cepTextInputLayout, cityEditText,
                                                cityTextInputLayout, classificationClientSpinner, complementEditText,
                                                complementTextInputLayout, confirmEmailEditText, confirmTextInputLayout,
                                                cpfTextInputLayout, documentCpfEditText, documentRgEditText, emailEditText,
                                                emailTextInputLayout, familyGroupSpinner, firstPhoneNumberTextInputLayout,
                                                fullNameEditText, fullNameTextInputLayout, genderSpinner, maritalStatusSpinner,
                                                neighborhoodEditText, neighborhoodTextInputLayout, numberEditText,
                                                numberTextInputLayout, passwordConfirmEditText, passwordConfirmTextInputLayout,
                                                passwordEditText, passwordTextInputLayout, phoneNumberEditText,
                                                postalCodeEditText, privacyPolicyLayout, privacyPolicySwitch,
                                                privacyPolicySwitchTextView, professionSpinner, receiveNotificationLayout,
                                                receiveNotificationSwitch, receiveOfferLayout, receiveOfferSwitch,
                                                rgTextInputLayout, secondPhoneNumberTextInputLayout, stateEditText,
                                                stateTextInputLayout, storeSpinner, streetEditText, telephoneNumberEditText,
                                                typePersonSpinner);

                                        // binding was just assigned a new object, so this check,
                                        // and the same check repeated before every later read, can
                                        // throw only if something sets the public field back to
                                        // null in between. Each read goes through the field again
                                        // instead of a local copy.
                                        FormBinding currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The form becomes the visible content only here, after
                                        // every required view has been found. A missing view
                                        // therefore throws before any screen is set.
                                        this.setContentView(currentBinding.rootView);
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The handler is given this activity and the value 1 and
                                        // is attached only to the postal code field. No other
                                        // field gets a focus listener in this method.
                                        FocusChangeHandler focusChangeHandler = new FocusChangeHandler(this, 1);
                                        currentBinding.postalCodeEditText.setOnFocusChangeListener(focusChangeHandler);

                                        // Collect the fields that the form options mark as invisible
                                        ZoomboxRegisterFormOptions formOptions = this.registerFormOptions;
                                        RegisterClientField fields;
                                        List<ZoomboxField> hiddenFields;
                                        // fields is assigned inside the condition and only when
                                        // formOptions is non-null. With no options, or options
                                        // without registerClientField, hiddenFields becomes null
                                        // and the hiding loop below is skipped, so every field
                                        // keeps the visibility the layout gives it.
                                        if (formOptions != null && (fields = formOptions.getRegisterClientField()) != null) {
                                            // A fresh list, filled in the order of the checks
                                            // below. Entries are only added, never removed, so its
                                            // size equals the number of checks that matched.
                                            hiddenFields = new ArrayList<>();
                                            BasicFieldItem fieldItem = fields.getAggrement();
                                            // Only an explicit Boolean.FALSE adds a field. A
                                            // missing item short-circuits to false, and areEqual
                                            // treats a null visibility as unequal to FALSE. So
                                            // visibility true, a null visibility and an absent
                                            // item all leave the field shown. The same test
                                            // repeats for each field below, so a new field needs
                                            // both a check here and a case in the switch.
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.AGGREMENT);
                                            }
                                            fieldItem = fields.getCep();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.CEP);
                                            }
                                            fieldItem = fields.getCity();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.CITY);
                                            }
                                            fieldItem = fields.getClassification();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.CLASSIFICATION);
                                            }
                                            fieldItem = fields.getComplement();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.COMPLEMENT);
                                            }
                                            fieldItem = fields.getConfirmEmail();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.CONFIRM_EMAIL);
                                            }
                                            fieldItem = fields.getConfirmPassword();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.CONFIRM_PASSWORD);
                                            }
                                            fieldItem = fields.getCpfCnpj();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.CPF_CNPJ);
                                            }
                                            fieldItem = fields.getDateBirth();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.DATE_BIRTH);
                                            }
                                            fieldItem = fields.getDocumentRG();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.DOCUMENT_RG);
                                            }
                                            fieldItem = fields.getEmail();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.EMAIL);
                                            }
                                            fieldItem = fields.getFamilyGroup();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.FAMILY_GROUP);
                                            }
                                            fieldItem = fields.getGender();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.GENDER);
                                            }
                                            fieldItem = fields.getMaritalStatus();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.MARITAL_STATUS);
                                            }
                                            fieldItem = fields.getName();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.NAME);
                                            }
                                            fieldItem = fields.getNeighborhood();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.NEIGHBORNHOOD);
                                            }
                                            fieldItem = fields.getNumber();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.NUMBER);
                                            }
                                            fieldItem = fields.getObservation();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.OBSERVATION);
                                            }
                                            fieldItem = fields.getNeighborhood();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.NEIGHBORNHOOD);
                                            }
                                            fieldItem = fields.getPassword();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.PASSWORD);
                                            }
                                            fieldItem = fields.getPrivacyPolicy();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.PRIVACY_POLICY);
                                            }
                                            fieldItem = fields.getProfession();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.PROFESSION);
                                            }
                                            fieldItem = fields.getReceiveNotification();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.RECEIVE_NOTIFICATION);
                                            }
                                            fieldItem = fields.getReceiveOffer();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.RECEIVE_OFFER);
                                            }
                                            fieldItem = fields.getSocialReason();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.SOCIAL_REASON);
                                            }
                                            fieldItem = fields.getState();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.STATE);
                                            }
                                            fieldItem = fields.getStreet();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.STREET);
                                            }
                                            fieldItem = fields.getTelephone();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.TELEPHONE);
                                            }
                                            fieldItem = fields.getTypePerson();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.TYPE_PERSON);
                                            }
                                            fieldItem = fields.getStore();
                                            if (fieldItem != null ? Intrinsics.areEqual(fieldItem.getVisibility(), Boolean.FALSE) : false) {
                                                hiddenFields.add(ZoomboxField.STORE);
                                            }
                                        } else {
                                            // No options means a null list, not an empty one. The
                                            // null check below handles this; an empty list would
                                            // just run the loop zero times.
                                            hiddenFields = null;
                                        }

                                        if (hiddenFields != null) {
                                            // Walks the collected fields. For each one, the switch
                                            // chooses a view, and the line after the switch sets
                                            // it to GONE unless default skipped it.
                                            Iterator<ZoomboxField> iterator = hiddenFields.iterator();
                                            while (iterator.hasNext()) {
                                                View fieldView;
                                                // The case labels are ordinal values, not constant
                                                // names, so which view a ZoomboxField hides depends
                                                // on its position in that enum's declaration.
                                                // Inserting or reordering constants there changes
                                                // this mapping with no compile error here. For
                                                // example, whichever constant has ordinal 10 hides
                                                // familyGroupSpinner, and the one with ordinal 13
                                                // hides fullNameTextInputLayout.
                                                switch (iterator.next().ordinal()) {
                                                    case 0:
                                                        // Every case re-reads binding with the same null
                                                        // check before choosing its view, then leaves the
                                                        // chosen view in fieldView for the hiding step after
                                                        // the switch.
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Cases 0, 17, 19 and 20 hide a LinearLayout instead
                                                        // of a single input. A GONE parent also stops
                                                        // everything laid out inside it from being shown.
                                                        fieldView = currentBinding.aggrementSwitchLayout;
                                                        break;
                                                    case 1:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.cepTextInputLayout;
                                                        // Throws with the quoted expression as its message
                                                        // if that FormBinding field is null. Cases 1, 2, 11,
                                                        // 23 and 24 carry this check; the other cases pass
                                                        // their view to setVisibility without it.
                                                        Intrinsics.checkNotNullExpressionValue(fieldView, "binding.cepTextInputLayout");
                                                        break;
                                                    case 2:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.cityTextInputLayout;
                                                        Intrinsics.checkNotNullExpressionValue(fieldView, "binding.cityTextInputLayout");
                                                        break;
                                                    case 3:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.complementTextInputLayout;
                                                        break;
                                                    case 4:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.confirmTextInputLayout;
                                                        break;
                                                    case 5:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.passwordConfirmTextInputLayout;
                                                        break;
                                                    case 6:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.cpfTextInputLayout;
                                                        break;
                                                    case 7:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.rgTextInputLayout;
                                                        break;
                                                    case 8:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.birthDateTextInputLayout;
                                                        break;
                                                    case 9:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.emailTextInputLayout;
                                                        break;
                                                    case 10:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Spinners are hidden directly because the spinner
                                                        // itself is the field view. This applies to cases
                                                        // 10, 11, 12, 18, 23, 27 and 28. Hiding a spinner
                                                        // does not stop the adapter and listener from being
                                                        // attached to it further down.
                                                        fieldView = currentBinding.familyGroupSpinner;
                                                        break;
                                                    case 11:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.genderSpinner;
                                                        Intrinsics.checkNotNullExpressionValue(fieldView, "binding.genderSpinner");
                                                        break;
                                                    case 12:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.maritalStatusSpinner;
                                                        break;
                                                    case 13:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.fullNameTextInputLayout;
                                                        break;
                                                    case 14:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.neighborhoodTextInputLayout;
                                                        break;
                                                    case 15:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.numberTextInputLayout;
                                                        break;
                                                    case 16:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.passwordTextInputLayout;
                                                        break;
                                                    case 17:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.privacyPolicyLayout;
                                                        break;
                                                    case 18:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.professionSpinner;
                                                        break;
                                                    case 19:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.receiveNotificationLayout;
                                                        break;
                                                    case 20:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.receiveOfferLayout;
                                                        break;
                                                    case 22:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.stateTextInputLayout;
                                                        break;
                                                    case 23:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.storeSpinner;
                                                        Intrinsics.checkNotNullExpressionValue(fieldView, "binding.storeSpinner");
                                                        break;
                                                    case 24:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Case 24 hides the state input itself, while case
                                                        // 22 hides stateTextInputLayout, so the state field
                                                        // can be hidden through either ordinal.
                                                        fieldView = currentBinding.stateEditText;
                                                        Intrinsics.checkNotNullExpressionValue(fieldView, "binding.stateEditText");
                                                        break;
                                                    case 25:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.secondPhoneNumberTextInputLayout;
                                                        break;
                                                    case 26:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.firstPhoneNumberTextInputLayout;
                                                        break;
                                                    case 27:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.typePersonSpinner;
                                                        break;
                                                    case 28:
                                                        currentBinding = this.binding;
                                                        if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        fieldView = currentBinding.classificationClientSpinner;
                                                        break;
                                                    // Ordinals without a case, such as 21 or anything
                                                    // above 28, reach default. continue then jumps to
                                                    // the next list entry and skips the setVisibility
                                                    // line, so for those fields the visibility flag has
                                                    // no effect here.
                                                    default:
                                                        continue;
                                                }

                                                // GONE removes the view from layout so it takes no
                                                // space, unlike INVISIBLE. Nothing in this method
                                                // sets any of these views back to VISIBLE.
                                                fieldView.setVisibility(View.GONE);
                                            }
                                        }

                                        // Fills the seven spinners in the same way. Copy the
                                        // non-null descriptions (names, for stores) into a new
                                        // list, wrap it in an ArrayAdapter, and attach a listener
                                        // that is given the original item list and this activity.
                                        // Without options this whole block is skipped, and the
                                        // spinners are left with no adapter or listener at all.
                                        formOptions = this.registerFormOptions;
                                        if (formOptions != null) {
                                            // Each spinner block re-reads binding and then checks
                                            // the spinner with checkNotNullExpressionValue, which
                                            // throws with the quoted name if that FormBinding
                                            // field is null.
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Spinner spinner = currentBinding.genderSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.genderSpinner");
                                            // getGender may return null. The adapter then gets an
                                            // empty list while GenderSpinnerListener is still
                                            // constructed with the null list.
                                            List<BasicItem> genderList = formOptions.getGender();
                                            ArrayList<String> descriptions = new ArrayList<>();
                                            if (genderList != null) {
                                                for (BasicItem gender : genderList) {
                                                    String description = gender.getDescription();
                                                    // Items with a null description are left out of the
                                                    // adapter but stay in genderList, so adapter
                                                    // positions and list indexes differ after the first
                                                    // such item. For example, with items A, an item with
                                                    // no description, and C, the spinner shows A at
                                                    // position 0 and C at position 1, while C is index 2
                                                    // in genderList.
                                                    if (description != null) {
                                                        descriptions.add(description);
                                                    }
                                                }
                                            }
                                            // simple_spinner_dropdown_item is a platform row
                                            // layout. Since no separate dropdown resource is set,
                                            // ArrayAdapter uses it both for the closed spinner and
                                            // for its dropdown rows.
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            // The listener is attached after the adapter. When the
                                            // list is non-empty, Spinner reports its initial
                                            // selection of position 0 once laid out, so
                                            // GenderSpinnerListener can be called even if the user
                                            // never touches the spinner.
                                            spinner.setOnItemSelectedListener(new GenderSpinnerListener(genderList, this));

                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            spinner = currentBinding.maritalStatusSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.maritalStatusSpinner");
                                            // Marital status follows the gender scheme. A null
                                            // list gives an empty spinner, and items with a null
                                            // description are dropped from the adapter but remain
                                            // in the list passed to MaritalStatusSpinnerListener.
                                            List<BasicItem> maritalStatusList = formOptions.getMaritalStatus();
                                            // A new list is created for each spinner instead of
                                            // clearing the old one, so the gender adapter keeps
                                            // the list it was given.
                                            descriptions = new ArrayList<>();
                                            if (maritalStatusList != null) {
                                                for (BasicItem marital : maritalStatusList) {
                                                    String description = marital.getDescription();
                                                    if (description != null) {
                                                        descriptions.add(description);
                                                    }
                                                }
                                            }
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            spinner.setOnItemSelectedListener(new MaritalStatusSpinnerListener(maritalStatusList, this));

                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            spinner = currentBinding.familyGroupSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.familyGroupSpinner");
                                            // Family group options come from getFamilyGroupTypes.
                                            // The spinner and FamilyGroupSpinnerListener follow
                                            // the same pattern as gender.
                                            List<BasicItem> familyGroupList = formOptions.getFamilyGroupTypes();
                                            descriptions = new ArrayList<>();
                                            if (familyGroupList != null) {
                                                for (BasicItem family : familyGroupList) {
                                                    String description = family.getDescription();
                                                    if (description != null) {
                                                        descriptions.add(description);
                                                    }
                                                }
                                            }
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            spinner.setOnItemSelectedListener(new FamilyGroupSpinnerListener(familyGroupList, this));

                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            spinner = currentBinding.storeSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.storeSpinner");
                                            // Stores are TypeStore objects and the spinner shows
                                            // getName instead of a description. A store with a
                                            // null name is dropped from the adapter but stays in
                                            // the list StoreSpinnerListener receives, so positions
                                            // can differ from list indexes as they can for gender.
                                            List<TypeStore> storeList = formOptions.getStore();
                                            descriptions = new ArrayList<>();
                                            if (storeList != null) {
                                                for (TypeStore store : storeList) {
                                                    String name = store.getName();
                                                    if (name != null) {
                                                        descriptions.add(name);
                                                    }
                                                }
                                            }
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            spinner.setOnItemSelectedListener(new StoreSpinnerListener(storeList, this));

                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            spinner = currentBinding.professionSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.professionSpinner");
                                            List<BasicItem> professionList = formOptions.getProfession();
                                            descriptions = new ArrayList<>();
                                            if (professionList != null) {
                                                for (BasicItem profession : professionList) {
                                                    String description = profession.getDescription();
                                                    if (description != null) {
                                                        descriptions.add(description);
                                                    }
                                                }
                                            }
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            spinner.setOnItemSelectedListener(new ProfessionSelectedListener(professionList, this));

                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            spinner = currentBinding.typePersonSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.typePersonSpinner");
                                            // Person types use the BasicItem pattern.
                                            // PersonTypeSelectedListener receives the list, null
                                            // or not, together with this activity.
                                            List<BasicItem> typePersonList = formOptions.getTypePerson();
                                            descriptions = new ArrayList<>();
                                            if (typePersonList != null) {
                                                for (BasicItem personType : typePersonList) {
                                                    String description = personType.getDescription();
                                                    if (description != null) {
                                                        descriptions.add(description);
                                                    }
                                                }
                                            }
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            spinner.setOnItemSelectedListener(new PersonTypeSelectedListener(typePersonList, this));

                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            spinner = currentBinding.classificationClientSpinner;
                                            Intrinsics.checkNotNullExpressionValue(spinner, "binding.classificationClientSpinner");
                                            // Classification items are
                                            // BasicItemClassificationClient instead of BasicItem,
                                            // but only getDescription is read, as for the other
                                            // spinners.
                                            List<BasicItemClassificationClient> classificationList = formOptions.getClassificationClient();
                                            descriptions = new ArrayList<>();
                                            if (classificationList != null) {
                                                for (BasicItemClassificationClient classification : classificationList) {
                                                    String description = classification.getDescription();
                                                    if (description != null) {
                                                        descriptions.add(description);
                                                    }
                                                }
                                            }
                                            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, descriptions));
                                            // This is the last spinner filled. Spinners hidden
                                            // earlier still have adapters and listeners at this
                                            // point, because hiding and filling are separate
                                            // steps.
                                            spinner.setOnItemSelectedListener(new ClassificationSpinnerListener(classificationList, this));
                                        }

                                        // The privacy text is set whenever the options carry a
                                        // privacyPolicy item, whatever its visibility value.
                                        // Without one, the text view keeps what the layout gives
                                        // it.
                                        formOptions = this.registerFormOptions;
                                        if (formOptions != null) {
                                            RegisterClientField clientField = formOptions.getRegisterClientField();
                                            // The short-circuit && keeps getPrivacyPolicy from
                                            // being called on a null field set.
                                            if (clientField != null && clientField.getPrivacyPolicy() != null) {
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // A fixed Portuguese sentence set in code and not
                                                // taken from a string resource, so it does not
                                                // change with the device locale.
                                                currentBinding.privacyPolicySwitchTextView.setText("Li e concordo com a pol\u00edtica de privacidade do Supermercado.");
                                            }
                                        }

                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Attached whether or not options exist and even when the
                                        // privacy layout was hidden above, so any change to the
                                        // switch's checked state reaches
                                        // PrivacyPolicyCheckListener.
                                        PrivacyPolicyCheckListener checkListener = new PrivacyPolicyCheckListener(this);
                                        currentBinding.privacyPolicySwitch.setOnCheckedChangeListener(checkListener);

                                        // Input masks for document, birth date, postal code and phone
                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Each mask is added with addTextChangedListener, which
                                        // adds to any watchers already on the field instead of
                                        // replacing them. Each watcher is given its pattern
                                        // string, the shared list, the value 1 and the field
                                        // itself.
                                        TextInputEditText maskedInput = currentBinding.documentCpfEditText;
                                        Intrinsics.checkNotNullExpressionValue(maskedInput, "binding.documentCpfEditText");
                                        // The same empty list is shared by all four
                                        // masks.
                                        List emptyList = CollectionsKt.emptyList();
                                        maskedInput.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", emptyList, 1, maskedInput));

                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        maskedInput = currentBinding.birthDateEditText;
                                        Intrinsics.checkNotNullExpressionValue(maskedInput, "binding.birthDateEditText");
                                        // The birth date gets only this text mask. This method
                                        // does no date parsing or range check on it.
                                        maskedInput.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", emptyList, 1, maskedInput));

                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        maskedInput = currentBinding.postalCodeEditText;
                                        Intrinsics.checkNotNullExpressionValue(maskedInput, "binding.postalCodeEditText");
                                        // The postal code field now has both this mask and the
                                        // focus handler attached earlier, and the two run
                                        // independently.
                                        maskedInput.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", emptyList, 1, maskedInput));

                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        maskedInput = currentBinding.phoneNumberEditText;
                                        Intrinsics.checkNotNullExpressionValue(maskedInput, "binding.phoneNumberEditText");
                                        // Only phoneNumberEditText gets this phone mask.
                                        // telephoneNumberEditText gets no watcher in this method.
                                        maskedInput.addTextChangedListener(new MaskTextWatcher("([00])[0][0000]-[0000]", emptyList, 1, maskedInput));

                                        // Runs last, after every view is bound and shown, so
                                        // binding is already set when RegistrationFormSetup, which
                                        // is given this activity, configures the vvalidator form.
                                        ValidatorKt.form(this, new RegistrationFormSetup(this));
                                        // Return on success. Without it, control would fall out of
                                        // the nested ifs to the exception at the end of the
                                        // method.
                                        return;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the failing id
        // into its full resource name, so the message says which view the layout lacks. For
        // example, if genderSpinner is missing, the message ends with that resource's
        // id/genderSpinner name.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Thrown out of onCreate, so the activity fails to start. Nothing in this method catches
        // it.
        throw new NullPointerException(missingId);
    }
}
