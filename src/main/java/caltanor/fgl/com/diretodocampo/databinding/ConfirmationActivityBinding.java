/*
 * Gives ConfirmationActivity the usual inflate and bind entry points while the views stay those of
 * ConfirmationBinding: bind lets ConfirmationBinding.bind do the lookups, then passes its result
 * to the superclass constructor, so a missing view fails inside ConfirmationBinding.bind. The
 * private constructor leaves bind and inflate as the only ways to get an instance.
 */
package caltanor.fgl.com.diretodocampo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltanor.fgl.com.diretodocampo.R;
import ui.binding.BindingSupport;
import ui.binding.ConfirmationBinding;

/**
 * Binding for confirmation_activity under the name ConfirmationActivity declares; the views are
 * those of ConfirmationBinding, the name its callbacks read the same binding by.
 */
public final class ConfirmationActivityBinding extends ConfirmationBinding {
    private ConfirmationActivityBinding(@NonNull ConfirmationBinding binding) {
        super(binding);
    }

    @NonNull
    public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(BindingSupport.inflate(inflater, R.layout.confirmation_activity, parent, attachToParent));
    }

    @NonNull
    public static ConfirmationActivityBinding bind(@NonNull View rootView) {
        return new ConfirmationActivityBinding(ConfirmationBinding.bind(rootView));
    }
}
