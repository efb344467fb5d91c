// Stand-in for com.afollestad.vvalidator.field.FormField (vvalidator, not served here).
package com.afollestad.vvalidator.field;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.afollestad.vvalidator.assertion.Assertion;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A validated view: its assertions, the conditional groups of assertions, and the callback that
 * shows its errors.
 *
 * @param <F> the concrete field type, which conditional builders receive
 * @param <V> the view type
 */
public abstract class FormField<F extends FormField<F, V>, V extends View> {
    private final V view;
    private final String name;
    private final boolean optional;
    private final List<Assertion<V>> assertions = new ArrayList<>();
    private final List<Conditional> conditionals = new ArrayList<>();
    private Function2<? super V, ? super List<FieldError>, Unit> onErrors;

    /** Assertions that count only while their condition holds. */
    private final class Conditional {
        final Function0<Boolean> condition;
        final F field;

        Conditional(Function0<Boolean> condition, F field) {
            this.condition = condition;
            this.field = field;
        }
    }

    protected FormField(V view, String name, boolean optional) {
        this.view = view;
        this.name = name;
        this.optional = optional;
    }

    public V getView() {
        return view;
    }

    public String getName() {
        return name;
    }

    /** A field of the same view that holds the assertions of a conditional group. */
    protected abstract F newConditionalField();

    /** True when the field holds nothing, so an optional field skips its checks. */
    protected abstract boolean isEmpty();

    /** Adds a check; the DSL's Kotlin name is assert, a keyword in Java. */
    public <A extends Assertion<V>> A assertThat(A assertion) {
        assertions.add(assertion);
        return assertion;
    }

    /** Adds a check given as a predicate of the view, failing with the description. */
    public Assertion<V> assertThat(String description, final Function1<? super V, Boolean> matcher) {
        Assertion<V> assertion = new Assertion<V>() {
            @Override
            public boolean isValid(V view) {
                return matcher.invoke(view);
            }

            @Override
            public String defaultDescription() {
                return "is invalid";
            }
        };
        assertion.description(description);
        return assertThat(assertion);
    }

    /** Adds the assertions the builder makes, checked only while the condition holds. */
    public void conditional(Function0<Boolean> condition, Function1<? super F, Unit> builder) {
        F group = newConditionalField();
        builder.invoke(group);
        conditionals.add(new Conditional(condition, group));
    }

    /** Sets the callback that shows the field's errors; it also gets the empty list when all pass. */
    public void onErrors(Function2<? super V, ? super List<FieldError>, Unit> onErrors) {
        this.onErrors = onErrors;
    }

    /**
     * Runs the checks and hands the errors to the onErrors callback; without one, the field shows
     * its first error itself, and clears it once it passes.
     */
    public List<FieldError> validate() {
        List<FieldError> errors = collectErrors();
        if (onErrors != null) {
            onErrors.invoke(view, errors);
        } else {
            showError(errors.isEmpty() ? null : errors.get(0).getDescription());
        }
        return errors;
    }

    /** Shows the error (none for null) on the view's TextInputLayout where it has one, else on the view. */
    private void showError(String error) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(error);
                return;
            }
        }
        if (view instanceof TextView) {
            ((TextView) view).setError(error);
        }
    }

    private List<FieldError> collectErrors() {
        List<FieldError> errors = new ArrayList<>();
        if (optional && isEmpty()) {
            return errors;
        }
        for (Assertion<V> assertion : assertions) {
            if (!assertion.isValid(view)) {
                errors.add(new FieldError(view.getId(), name, assertion.getDescription()));
            }
        }
        for (Conditional conditional : conditionals) {
            if (conditional.condition.invoke()) {
                errors.addAll(((FormField<F, V>) conditional.field).collectErrors());
            }
        }
        return errors;
    }
}
