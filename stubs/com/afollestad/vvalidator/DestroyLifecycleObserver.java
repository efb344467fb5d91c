// Stand-in for com.afollestad.vvalidator.DestroyLifecycleObserver (vvalidator, not served here).
package com.afollestad.vvalidator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.vvalidator.form.Form;

/** Tears the form down when its lifecycle owner is destroyed. */
public class DestroyLifecycleObserver implements DefaultLifecycleObserver {
    private final Form form;

    public DestroyLifecycleObserver(Form form) {
        this.form = form;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        form.destroy();
        owner.getLifecycle().removeObserver(this);
    }
}
