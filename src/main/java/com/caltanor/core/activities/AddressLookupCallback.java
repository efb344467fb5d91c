/*
 * Fills the street, neighborhood, city and state fields of the held EditProfileActivity from a
 * JSON response, using four keys read through ActiveDialogHolder.getJsonString. It first dismisses
 * any dialog stored in ActiveDialogHolder. With a null response, every field gets null text.
 */
package com.caltanor.core.activities;

import android.app.Dialog;

import bindings.EditProfileBinding;
import dialogs.ActiveDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Kotlin Lambda of arity one; the owner calls invoke with the parsed response.
 */
public final class AddressLookupCallback extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    /**
     * Its binding must already be set, because invoke writes straight into its fields.
     */
    public final EditProfileActivity activity;

    public AddressLookupCallback(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(JSONObject response) {
        Dialog activeDialog = ActiveDialogHolder.dialog;
        if (activeDialog != null && activeDialog.isShowing()) {
            Dialog dialog = ActiveDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        EditProfileBinding binding = this.activity.binding;
        // Null is chosen without a lookup when there is no response; the same guard repeats for
        // each of the four keys.
        String value = response != null ? ActiveDialogHolder.getJsonString(response, "logradouro") : null;
        binding.streetEditText.setText(value);
        binding = this.activity.binding;
        value = response != null ? ActiveDialogHolder.getJsonString(response, "bairro") : null;
        binding.neighborhoodEditText.setText(value);
        binding = this.activity.binding;
        value = response != null ? ActiveDialogHolder.getJsonString(response, "localidade") : null;
        binding.cityEditText.setText(value);
        binding = this.activity.binding;
        value = response != null ? ActiveDialogHolder.getJsonString(response, "uf") : null;
        binding.stateEditText.setText(value);
        return Unit.INSTANCE;
    }
}
