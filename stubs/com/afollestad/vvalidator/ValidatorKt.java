// Stand-in for com.afollestad.vvalidator.ValidatorKt (vvalidator, not served here): the form
// builders for an activity and a fragment.
package com.afollestad.vvalidator;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.afollestad.vvalidator.form.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds a validation form over the views of an activity or a fragment. */
public final class ValidatorKt {
    private ValidatorKt() {
    }

    public static Form form(final Activity activity, Function1<? super Form, Unit> builder) {
        Form form = new Form(activity::findViewById);
        builder.invoke(form);
        return form;
    }

    public static Form form(final Fragment fragment, Function1<? super Form, Unit> builder) {
        Form form = new Form(id -> fragment.requireView().findViewById(id));
        builder.invoke(form);
        return form;
    }
}
