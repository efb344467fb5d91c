/*
 * Bottom-sheet dialog that collects a delivery address. onCreateDialog inflates the layout and
 * builds the FieldBinding. onStart wires the CEP mask, text listeners and validation, then
 * prefills the fields. updateContinueButton enables continue only when seven fields hold text.
 * lookupCep sends a complete CEP to the ViaCEP JSON service, shows a loading dialog through
 * ActiveDialogHolder, and fills street, neighborhood, city and state asynchronously. Whether that
 * response left street or neighborhood empty is saved under CEP_REQUEST_EMPTY, and onStart reads
 * that flag to enable those four fields for manual entry. Every method after onCreateDialog
 * depends on binding being set there.
 */
package app.checkout;
import com.afollestad.vvalidator.ValidatorKt;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.singletons.ClientAddresss;

import org.json.JSONObject;

import animation.FocusChangeListener;
import app.clicklistener.ClickDispatcher;
import dialogs.ActiveDialogHolder;
import inputs.TextChangeHelper;
import mask.MaskTextWatcher;
import app.crm.JsonResultHandler;
import app.events.PrefsStore;
import app.network.RequestHandlersKt;
import app.network.ScreenSizeHelper;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.FieldBinding;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.github.kittinunf.fuel.FuelKt;
import kotlin.collections.CollectionsKt;

public final class DeliveryAddressSheet extends AddressFormFragment {


    public Function0<Unit> onConfirm;

    /**
     * When true, onStart copies every field from the saved ClientAddresss. When false it sets only
     * the CEP and calls lookupCep to fill the rest.
     */
    public boolean prefillEnabled;
    public static final int INITIAL_VALUE = 0;

    /**
     * Supplies the bottom-sheet dialog style that the base dialog creation applies.
     */
    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Builds the dialog and the view binding by hand. Each required child is looked up in turn,
     * and the first one missing aborts with a NullPointerException. binding is assigned only when
     * every lookup succeeds, so it stays unset after a failure.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The second value of the screen-size pair is handed to PeekHeightListener as
        // screenHeight, and that listener runs when the dialog is shown.
        int screenHeight = ((Number) ScreenSizeHelper.getScreenSize(this.requireActivity()).getSecond()).intValue();
        dialog.setOnShowListener(new PeekHeightListener(screenHeight, this));
        // The view is inflated with no parent and attached only by setContentView once all
        // children are confirmed.
        View root = this.getLayoutInflater().inflate(R.layout.delivery_information_bottom_sheet, null, false);
        View view = root;
        // id is reassigned before each lookup so that the exception at the end names the view that
        // was missing.
        int id = R.id.cepEditText;
        View child = ViewBindings.findChildViewById(view, R.id.cepEditText);
        if (child != null) {
            TextInputEditText cepEditText = (TextInputEditText)child;
            view = root;
            id = R.id.cityEditText;
            child = ViewBindings.findChildViewById(view, R.id.cityEditText);
            if (child != null) {
                TextInputEditText cityEditText = (TextInputEditText)child;
                view = root;
                id = R.id.complementEditText;
                child = ViewBindings.findChildViewById(view, R.id.complementEditText);
                if (child != null) {
                    TextInputEditText complementEditText = (TextInputEditText)child;
                    view = root;
                    id = R.id.continueButton;
                    child = ViewBindings.findChildViewById(view, R.id.continueButton);
                    if (child != null) {
                        Button continueButton = (Button)child;
                        view = root;
                        id = R.id.informationsContainer;
                        // informationsContainer, subtitle, title and topContainer must exist, but
                        // they are only checked and are not kept in the binding.
                        child = ViewBindings.findChildViewById(view, R.id.informationsContainer);
                        if (child != null) {
                            view = root;
                            id = R.id.neighborhoodEditText;
                            child = ViewBindings.findChildViewById(view, R.id.neighborhoodEditText);
                            if (child != null) {
                                EditText neighborhoodEditText = (EditText)child;
                                view = root;
                                id = R.id.numberEditText;
                                child = ViewBindings.findChildViewById(view, R.id.numberEditText);
                                if (child != null) {
                                    TextInputEditText numberEditText = (TextInputEditText)child;
                                    view = root;
                                    id = R.id.referenceEditText;
                                    child = ViewBindings.findChildViewById(view, R.id.referenceEditText);
                                    if (child != null) {
                                        EditText referenceEditText = (EditText)child;
                                        view = root;
                                        id = R.id.refuseButton;
                                        child = ViewBindings.findChildViewById(view, R.id.refuseButton);
                                        if (child != null) {
                                            Button refuseButton = (Button)child;
                                            view = root;
                                            id = R.id.stateEditText;
                                            child = ViewBindings.findChildViewById(view, R.id.stateEditText);
                                            if (child != null) {
                                                TextInputEditText stateEditText = (TextInputEditText)child;
                                                view = root;
                                                id = R.id.streetEditText;
                                                child = ViewBindings.findChildViewById(view, R.id.streetEditText);
                                                if (child != null) {
                                                    TextInputEditText streetEditText = (TextInputEditText)child;
                                                    view = root;
                                                    id = R.id.subtitle;
                                                    child = ViewBindings.findChildViewById(view, R.id.subtitle);
                                                    if (child != null) {
                                                        view = root;
                                                        id = R.id.title;
                                                        child = ViewBindings.findChildViewById(view, R.id.title);
                                                        if (child != null) {
                                                            view = root;
                                                            id = R.id.topContainer;
                                                            child = ViewBindings.findChildViewById(view, R.id.topContainer);
                                                            if (child != null) {
                                                                // binding is set before setContentView, and onStart,
                                                                // updateContinueButton and lookupCep all read it
                                                                // afterwards.
                                                                this.binding = new FieldBinding((ConstraintLayout)root, cepEditText, cityEditText, complementEditText, continueButton, neighborhoodEditText, numberEditText, referenceEditText, refuseButton, stateEditText, streetEditText);
                                                                dialog.setContentView(root);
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
            }
        }

        // Reached when any lookup fails. id still holds the failing view's id, so if
        // streetEditText were absent the message would carry its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Enables continue only when CEP, street, number, reference, neighborhood, city and state all
     * have at least one character; complement is never checked. For example, with every field
     * filled but reference empty, the button ends disabled and gray.
     */
    public final void updateContinueButton() {
        FieldBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        CharSequence text = views.cepEditText.getText();
        // A null Editable counts as length 0, the same as empty text.
        int length = text != null ? text.length() : 0;
        boolean allFilled;
        // Each nested check falls through to allFilled = false at the first empty field. Only the
        // innermost check, on state, breaks out with true.
        checks: {
            if (length >= 1) {
                views = this.binding;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                text = views.streetEditText.getText();
                length = text != null ? text.length() : 0;
                if (length >= 1) {
                    views = this.binding;
                    if (views == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    text = views.numberEditText.getText();
                    length = text != null ? text.length() : 0;
                    if (length >= 1) {
                        views = this.binding;
                        if (views == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        text = views.referenceEditText.getText();
                        length = text != null ? text.length() : 0;
                        if (length >= 1) {
                            views = this.binding;
                            if (views == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            text = views.neighborhoodEditText.getText();
                            length = text != null ? text.length() : 0;
                            if (length >= 1) {
                                views = this.binding;
                                if (views == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                text = views.cityEditText.getText();
                                length = text != null ? text.length() : 0;
                                if (length >= 1) {
                                    views = this.binding;
                                    if (views == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }

                                    text = views.stateEditText.getText();
                                    length = text != null ? text.length() : 0;
                                    if (length >= 1) {
                                        allFilled = true;
                                        break checks;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            allFilled = false;
        }

        if (allFilled) {
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.continueButton.setEnabled(true);
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The tint follows the enabled state: app_color when enabled, gray_D9 when disabled.
            // requireContext throws if the fragment is not attached to a context.
            ColorStateList enabledTint = ContextCompat.getColorStateList(this.requireContext(), R.color.app_color);
            views.continueButton.setBackgroundTintList(enabledTint);
        } else {
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.continueButton.setEnabled(false);
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ColorStateList disabledTint = ContextCompat.getColorStateList(this.requireContext(), R.color.gray_D9);
            views.continueButton.setBackgroundTintList(disabledTint);
        }
    }

    /**
     * Starts a lookup only when the CEP text is exactly 9 characters, the length the
     * "[00000]-[000]" mask from onStart produces; any other length does nothing. The dash is
     * removed before building the URL, so "12345-678" becomes "12345678" in the request path.
     */
    public final void lookupCep() {
        FieldBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        boolean complete;
        cepCheck: {
            // String.valueOf turns a null Editable into the text "null", whose length of 4 fails
            // the 9-character test.
            if (String.valueOf(views.cepEditText.getText()).length() > 0) {
                views = this.binding;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                if (String.valueOf(views.cepEditText.getText()).length() == 9) {
                    complete = true;
                    break cepCheck;
                }
            }

            complete = false;
        }

        if (complete) {
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // ignoreCase is false and every "-" is removed, not only the first.
            String cep = StringsKt.replace(String.valueOf(views.cepEditText.getText()), "-", "", false);
            String url = "https://viacep.com.br/ws/" + cep + "/json/";

            // Fills the address fields from the CEP lookup response
            final class CepResponseCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    // json can be null here. In that case every address field gets null text,
                    // which empties it.
                    JSONObject json = (JSONObject) o;
                    // The static holder is null-checked again before dismiss, so the loading
                    // dialog started in lookupCep closes only if it is still present and showing.
                    Dialog progressDialog = ActiveDialogHolder.dialog;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        Dialog shownDialog = ActiveDialogHolder.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }

                    FieldBinding fields = DeliveryAddressSheet.this.binding;
                    if (fields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // Each field receives its JSON key through ActiveDialogHolder.getStringOrNull:
                    // logradouro goes to street, bairro to neighborhood, localidade to city and uf
                    // to state.
                    fields.streetEditText.setText(json != null ? ActiveDialogHolder.getStringOrNull(json, "logradouro") : null);
                    fields = DeliveryAddressSheet.this.binding;
                    if (fields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    fields.neighborhoodEditText.setText(json != null ? ActiveDialogHolder.getStringOrNull(json, "bairro") : null);
                    fields = DeliveryAddressSheet.this.binding;
                    if (fields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    fields.cityEditText.setText(json != null ? ActiveDialogHolder.getStringOrNull(json, "localidade") : null);
                    fields = DeliveryAddressSheet.this.binding;
                    if (fields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    fields.stateEditText.setText(json != null ? ActiveDialogHolder.getStringOrNull(json, "uf") : null);
                    fields = DeliveryAddressSheet.this.binding;
                    if (fields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // requestEmpty is FALSE only when both street and neighborhood now hold text;
                    // city and state are not tested.
                    PrefsStore prefs;
                    Boolean requestEmpty;
                    emptyCheck: {
                        if (String.valueOf(fields.streetEditText.getText()).length() != 0) {
                            fields = DeliveryAddressSheet.this.binding;
                            if (fields == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            if (fields.neighborhoodEditText.getText().toString().length() != 0) {
                                String tag = CoreApplication.LOG_TAG;
                                prefs = CoreApplication.Companion.getServiceLocator();
                                requestEmpty = Boolean.FALSE;
                                break emptyCheck;
                            }
                        }

                        fields = DeliveryAddressSheet.this.binding;
                        if (fields == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        // When the lookup left either field empty, the four address fields are
                        // enabled so the user can type them in.
                        fields.streetEditText.setEnabled(true);
                        fields.neighborhoodEditText.setEnabled(true);
                        fields.cityEditText.setEnabled(true);
                        fields.stateEditText.setEnabled(true);
                        String tag = CoreApplication.LOG_TAG;
                        prefs = CoreApplication.Companion.getServiceLocator();
                        requestEmpty = Boolean.TRUE;
                    }

                    // onStart reads this key right after starting lookupCep, so the value it sees
                    // may be one written by an earlier lookup rather than by this response.
                    prefs.writeBoolean("CEP_REQUEST_EMPTY", requestEmpty);
                    return Unit.INSTANCE;
                }

                public CepResponseCallback() {
                    super(1);
                }
            }

            // The request is asynchronous. The callback checks the fields for emptiness once this
            // response has filled them.
            RequestHandlersKt.enqueue(FuelKt.httpGet(url, null), new JsonResultHandler(new CepResponseCallback()));

            // Continue is re-evaluated last.
            ActiveDialogHolder.showLoading(this.requireContext());
            this.updateContinueButton();
        }

    }

    /**
     * Wires the form once the dialog view exists. It adds the CEP mask, the refuse click, text
     * listeners on the other fields, a focus listener on CEP and the validator form. It then fills
     * the fields and applies the saved CEP_REQUEST_EMPTY flag. binding must already be set by
     * onCreateDialog.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FieldBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextInputEditText editText = views.cepEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.cepEditText");
        // The mask takes five digits, a dash and three digits, which gives the 9-character text
        // that lookupCep waits for.
        editText.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", CollectionsKt.emptyList(), 1, editText));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        views.refuseButton.setOnClickListener(new ClickDispatcher(this, 12));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editText = views.numberEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.numberEditText");
        // Each text field gets a listener bound to this sheet. complementEditText and cityEditText
        // share the StatusRefresher type, and the other fields each get their own callback class.
        TextChangeHelper.addListener(editText, 0, new TextChangeRefresher(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        EditText field = views.referenceEditText;
        Intrinsics.checkNotNullExpressionValue(field, "binding.referenceEditText");
        TextChangeHelper.addListener(field, 0, new TextChangeRefresher2(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editText = views.streetEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.streetEditText");
        TextChangeHelper.addListener(editText, 0, new ReloadAfterInputHandler(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        field = views.neighborhoodEditText;
        Intrinsics.checkNotNullExpressionValue(field, "binding.neighborhoodEditText");
        TextChangeHelper.addListener(field, 0, new PaymentStatusRefresher(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editText = views.complementEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.complementEditText");
        TextChangeHelper.addListener(editText, 0, new StatusRefresher(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editText = views.cityEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.cityEditText");
        TextChangeHelper.addListener(editText, 0, new StatusRefresher(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        editText = views.stateEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.stateEditText");
        TextChangeHelper.addListener(editText, 0, new TextInputLambda(this));
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        views.cepEditText.setOnFocusChangeListener(new FocusChangeListener(this, 2));
        // Registers the validator form on this fragment, with its field rules supplied by
        // DeliveryAddressCallback.
        ValidatorKt.form(this, new DeliveryAddressCallback(this));
        ClientAddresss ad = ClientAddresss.Companion.getInstance();
        views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The CEP is set from the saved address before branching, so the lookup branch below runs
        // on this value.
        views.cepEditText.setText((CharSequence)ad.getCep());
        // With prefill on, the saved values fill the fields and no request is made. With it off,
        // lookupCep fetches an address only if the saved CEP has all 9 characters.
        if (this.prefillEnabled) {
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.numberEditText.setText((CharSequence)ad.getNumber());
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.complementEditText.setText((CharSequence)ad.getComplement());
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.referenceEditText.setText((CharSequence)ad.getReferenceSpot());
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.streetEditText.setText((CharSequence)ad.getStreet());
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.neighborhoodEditText.setText((CharSequence)ad.getNeighborhood());
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.cityEditText.setText((CharSequence)ad.getCity());
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.stateEditText.setText((CharSequence)ad.getState());
        } else {
            this.lookupCep();
        }

        String tag = CoreApplication.LOG_TAG;

        // If the stored flag says the last lookup came back empty, street, neighborhood, city and
        // state are enabled for typing. If it is false, their enabled state is left unchanged.
        if (CoreApplication.Companion.getServiceLocator().readBoolean("CEP_REQUEST_EMPTY")) {
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.streetEditText.setEnabled(true);
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.neighborhoodEditText.setEnabled(true);
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.cityEditText.setEnabled(true);
            views = this.binding;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            views.stateEditText.setEnabled(true);
        }

    }
}
