/*
 * Takes one lookup result as a JSONObject, closes the shared dialog held in ActiveDialogHolder if
 * it is showing, and then writes four string values from that object into the street,
 * neighborhood, city and state inputs of ZoomboxUserRegistrationActivity.binding. It must run
 * after the activity's onCreate has assigned binding, because each field write re-reads that field
 * and throws while it is still null.
 */
package com.caltanor.core.activities.crm;

import a1.ActiveDialogHolder;

import kotlin.Unit;
import android.app.Dialog;

import ui.binding.FormBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class AddressLookupCallback extends Lambda implements Function1 {
    /**
     * Public and final; invoke reaches the form only through this reference.
     */
    public final ZoomboxUserRegistrationActivity activity;

    public AddressLookupCallback(ZoomboxUserRegistrationActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Fills the address fields from the postal code lookup result
    @Override
    public final Object invoke(Object result) {
        // A null result is accepted and empties every field below. A result of any other type
        // fails this cast before the dialog is touched.
        JSONObject addressData = (JSONObject) result;
        Dialog dialog = ActiveDialogHolder.dialog;
        if (dialog != null) {
            boolean isDialogShowing = dialog.isShowing();
            if (isDialogShowing) {
                dialog = ActiveDialogHolder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        FormBinding formBinding = this.activity.binding;
        // Starts null and is set only when addressData is non-null, so the state branch needs no
        // else like the other three fields.
        String state = null;
        if (formBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            String value;
            if (addressData != null) {
                value = ActiveDialogHolder.getStringOrNull(addressData, "logradouro");
            } else {
                value = null;
            }

            // setText(null) shows an empty field and replaces whatever the user typed there.
            formBinding.streetEditText.setText(value);
            formBinding = this.activity.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                if (addressData != null) {
                    value = ActiveDialogHolder.getStringOrNull(addressData, "bairro");
                } else {
                    value = null;
                }

                formBinding.neighborhoodEditText.setText(value);
                formBinding = this.activity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    if (addressData != null) {
                        value = ActiveDialogHolder.getStringOrNull(addressData, "localidade");
                    } else {
                        value = null;
                    }

                    formBinding.cityEditText.setText(value);
                    formBinding = this.activity.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        if (addressData != null) {
                            state = ActiveDialogHolder.getStringOrNull(addressData, "uf");
                        }

                        formBinding.stateEditText.setText(state);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
