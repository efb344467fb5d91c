/*
 * Holds the card payment sheet's views for the code that fills, checks and submits that form. Only
 * a constructor builds it: the caller passes in each view, and the constructor then sets every
 * second name to one of those views or finds four more by id under rootView. Because a second name
 * shares its view, text, errors and visibility set through one name show through all the others,
 * and a layout change touches every name at once. Nothing is copied or checked, and all fields are
 * final.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Binding for online_payment_form_bottomsheet: the card, holder and billing address form of the
 * online payment sheet. The form's helpers read some views under a second name (the field, its
 * layout and its container), which point at the same views.
 */
public final class CardFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * These fields take whatever the constructor gets; no null check is made, so any of them is
     * null if the caller passes null.
     */
    public final LinearLayout addressInfoLayout;
    public final TextInputEditText birthDateEditText;
    public final TextInputLayout birthDateText;
    public final ScrollView cardInfoScrollView;
    public final TextInputEditText cardNumberEditText;
    public final TextInputLayout cardNumberText;
    public final TextInputEditText cepEditText;
    public final TextInputLayout cepText;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityText;
    public final TextInputEditText complementEditText;
    public final ComposeView composeView;
    public final TextInputEditText cpfEditText;
    public final TextInputLayout cpfText;
    public final TextInputEditText cvvEditText;
    public final TextInputLayout cvvText;
    public final LinearLayout expirationDateCvvContainer;
    public final TextInputEditText expirationDateEditText;
    public final TextInputLayout expirationDateText;
    public final TextInputEditText nameEditText;
    public final TextInputLayout nameText;
    public final TextInputEditText neighborhoodEditText;
    public final TextInputLayout neighborhoodText;
    public final TextInputEditText numberEditText;
    public final TextInputEditText referenceEditText;
    public final Button refuseButton;
    public final TextInputEditText stateEditText;
    public final TextInputLayout stateText;
    public final TextInputEditText streetEditText;
    public final TextInputLayout streetText;
    /**
     * Both of its second names, driveThruCheckBox and checkBox, hold this same Switch.
     */
    public final Switch switchButton;

    // Second names of the views above.
    public final ScrollView scrollView;
    /**
     * Typed View rather than a button class because it holds the ComposeView, so only View methods
     * such as click listeners and visibility are reachable through it.
     */
    public final View confirmButton;
    public final TextInputEditText cardNumberField;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText holderNameField;
    public final TextInputLayout holderNameInputLayout;
    /**
     * Not passed in: the constructor finds it by id nameContainer, so it is null when the layout
     * lacks that id.
     */
    public final LinearLayout holderNameContainer;
    public final TextInputEditText expiryField;
    public final TextInputLayout expiryInputLayout;
    public final LinearLayout expiryContainer;
    public final TextInputLayout paymentInputLayout;
    public final LinearLayout paymentContainer;
    public final TextInputEditText cvvField;
    public final TextInputLayout cvvInputLayout;
    public final LinearLayout cvvContainer;
    public final TextInputEditText documentField;
    public final TextInputLayout documentInputLayout;
    public final TextInputEditText cepField;
    /**
     * The card form's fields under the names the card confirmation (CardConfirmAction, written for
     * another version's form) reads them by: the CPF, the expiry and CVV, which it leaves null when
     * their row is hidden, and the reference.
     */
    public final TextInputEditText cpfField;
    /**
     * Typed as plain EditText, a supertype of TextInputEditText, so only EditText methods are
     * available through these names.
     */
    public final android.widget.EditText firstNameField;
    public final android.widget.EditText lastNameField;
    public final android.widget.EditText emailField;
    public final TextInputEditText zipCodeInput;
    public final TextInputEditText streetField;
    public final TextInputEditText numberField;
    public final TextInputEditText referenceField;
    public final TextInputEditText complementField;
    public final TextInputEditText phoneField;
    public final TextInputEditText neighborhoodField;
    public final TextInputEditText cityField;
    public final TextInputEditText stateField;
    public final Switch driveThruCheckBox;
    public final Switch checkBox;
    /** The address and holder fields' layouts under the names their error displays read them by. */
    public final TextInputLayout cpfLayout;
    /**
     * Typed View though set to a TextInputLayout; hiding it hides only the CPF input layout, as no
     * separate container is used.
     */
    public final View cpfContainer;
    public final TextInputLayout numberInput;
    /**
     * Found by id numberComplementContainer rather than passed in; as a View field it accepts any
     * layout class there.
     */
    public final View numberContainer;
    public final TextInputLayout nameInput;
    public final View nameContainer;
    /**
     * Found by id cardNumberContainer; as a View field it takes any class, but it is null when
     * that id is absent.
     */
    public final View cardNumberView;
    public final TextInputLayout neighborhoodLayout;
    public final View neighborhoodView;
    public final TextInputLayout postalCodeLayout;
    public final View postalCodeView;

    /**
     * Parameters come in field order; swapping two of the same type still compiles and binds the
     * wrong views, so every caller must keep this order.
     */
    public CardFormBinding(@NonNull ConstraintLayout rootView, LinearLayout addressInfoLayout,
            TextInputEditText birthDateEditText, TextInputLayout birthDateText, ScrollView cardInfoScrollView,
            TextInputEditText cardNumberEditText, TextInputLayout cardNumberText, TextInputEditText cepEditText,
            TextInputLayout cepText, TextInputEditText cityEditText, TextInputLayout cityText,
            TextInputEditText complementEditText, ComposeView composeView, TextInputEditText cpfEditText,
            TextInputLayout cpfText, TextInputEditText cvvEditText, TextInputLayout cvvText,
            LinearLayout expirationDateCvvContainer, TextInputEditText expirationDateEditText,
            TextInputLayout expirationDateText, TextInputEditText nameEditText, TextInputLayout nameText,
            TextInputEditText neighborhoodEditText, TextInputLayout neighborhoodText,
            TextInputEditText numberEditText, TextInputEditText referenceEditText, Button refuseButton,
            TextInputEditText stateEditText, TextInputLayout stateText, TextInputEditText streetEditText,
            TextInputLayout streetText, Switch switchButton) {
        this.rootView = rootView;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDateEditText = birthDateEditText;
        this.birthDateText = birthDateText;
        this.cardInfoScrollView = cardInfoScrollView;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberText = cardNumberText;
        this.cepEditText = cepEditText;
        this.cepText = cepText;
        this.cityEditText = cityEditText;
        this.cityText = cityText;
        this.complementEditText = complementEditText;
        this.composeView = composeView;
        this.cpfEditText = cpfEditText;
        this.cpfText = cpfText;
        this.cvvEditText = cvvEditText;
        this.cvvText = cvvText;
        this.expirationDateCvvContainer = expirationDateCvvContainer;
        this.expirationDateEditText = expirationDateEditText;
        this.expirationDateText = expirationDateText;
        this.nameEditText = nameEditText;
        this.nameText = nameText;
        this.neighborhoodEditText = neighborhoodEditText;
        this.neighborhoodText = neighborhoodText;
        this.numberEditText = numberEditText;
        this.referenceEditText = referenceEditText;
        this.refuseButton = refuseButton;
        this.stateEditText = stateEditText;
        this.stateText = stateText;
        this.streetEditText = streetEditText;
        this.streetText = streetText;
        this.switchButton = switchButton;

        this.scrollView = cardInfoScrollView;
        // The Compose button is the form's confirm button.
        this.confirmButton = composeView;
        this.cardNumberField = cardNumberEditText;
        this.cardNumberLayout = cardNumberText;
        this.holderNameField = nameEditText;
        this.holderNameInputLayout = nameText;
        // findViewById searches rootView and its descendants; a view with this id that is not a
        // LinearLayout throws ClassCastException here, and a missing id leaves the field null.
        this.holderNameContainer = rootView.findViewById(R.id.nameContainer);
        this.expiryField = expirationDateEditText;
        this.expiryInputLayout = expirationDateText;
        // expiryContainer, paymentContainer and cvvContainer all hold expirationDateCvvContainer,
        // so hiding it through one name hides it for all three.
        this.expiryContainer = expirationDateCvvContainer;
        // paymentInputLayout is the same layout as expiryInputLayout, so an error set through one
        // shows through the other.
        this.paymentInputLayout = expirationDateText;
        this.paymentContainer = expirationDateCvvContainer;
        this.cvvField = cvvEditText;
        this.cvvInputLayout = cvvText;
        this.cvvContainer = expirationDateCvvContainer;
        // documentField and cpfField both hold cpfEditText, while documentInputLayout, cpfLayout
        // and cpfContainer all hold cpfText.
        this.documentField = cpfEditText;
        this.documentInputLayout = cpfText;
        this.cepField = cepEditText;
        this.cpfField = cpfEditText;
        this.firstNameField = expirationDateEditText;
        this.lastNameField = cvvEditText;
        this.emailField = referenceEditText;
        // cepField and zipCodeInput are one field, and postalCodeLayout and postalCodeView both
        // are its layout cepText.
        this.zipCodeInput = cepEditText;
        this.streetField = streetEditText;
        this.numberField = numberEditText;
        this.referenceField = referenceEditText;
        this.complementField = complementEditText;
        // The card data takes the holder's birth date where the form reads this field.
        this.phoneField = birthDateEditText;
        this.neighborhoodField = neighborhoodEditText;
        this.cityField = cityEditText;
        this.stateField = stateEditText;
        // driveThruCheckBox and checkBox are the same switch, so a change made through one name
        // reads back through the other.
        this.driveThruCheckBox = switchButton;
        this.checkBox = switchButton;
        this.cpfLayout = cpfText;
        this.cpfContainer = cpfText;
        // Found by id numberText rather than passed in, so it is null when the layout lacks that
        // id, and a view there of another class throws ClassCastException.
        this.numberInput = rootView.findViewById(R.id.numberText);
        this.numberContainer = rootView.findViewById(R.id.numberComplementContainer);
        this.nameInput = nameText;
        // Reads the field holderNameContainer, so it depends on that assignment coming first.
        this.nameContainer = holderNameContainer;
        this.cardNumberView = rootView.findViewById(R.id.cardNumberContainer);
        this.neighborhoodLayout = neighborhoodText;
        // neighborhoodView is the input layout itself, so hiding it hides only that layout.
        this.neighborhoodView = neighborhoodText;
        this.postalCodeLayout = cepText;
        this.postalCodeView = cepText;
    }

    /**
     * Returns the ConstraintLayout root; the return type is narrower than ViewBinding's View, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
