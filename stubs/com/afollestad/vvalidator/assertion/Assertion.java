// Stand-in for com.afollestad.vvalidator.assertion.Assertion (vvalidator, not served here).
package com.afollestad.vvalidator.assertion;

import android.view.View;

/** One check of a view, with the text shown when it fails. */
public abstract class Assertion<V extends View> {
    private String description;

    public abstract boolean isValid(V view);

    /** The text shown when no description was set. */
    public abstract String defaultDescription();

    /** Sets the text shown when this check fails. */
    public Assertion<V> description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description != null ? description : defaultDescription();
    }
}
