package app.checkout;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import caltanor.fgl.com.diretodocampo.R;

import ui.form.MoneyFormBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "no change needed" toggle: checked disables and clears the change field and greys it,
 * unchecked re-enables it in the app color.
 */
public final class ChangeFieldToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MoneyFormSheet sheet;

    public ChangeFieldToggleListener(MoneyFormSheet moneyFormSheet) {
        this.sheet = moneyFormSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MoneyFormSheet.DEFAULT_FLAG;
        MoneyFormSheet moneyFormSheet = this.sheet;
        View changeInput;
        Context context;
        int tintColor;
        MoneyFormBottomSheetBinding binding;
        // Checking the box clears the change amount, so any value typed earlier is lost.
        if (z) {
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.changeInput).setEnabled(false);
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.changeInput).setText("");
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.changeInput).setHintTextColor(ContextCompat.getColor(moneyFormSheet.Z(), R.color.gray));
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            changeInput = (EditText) binding.changeInput;
            context = moneyFormSheet.Z();
            tintColor = R.color.gray_D9;
        } else {
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.changeInput).setEnabled(true);
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.changeInput).setHintTextColor(ContextCompat.getColor(moneyFormSheet.Z(), R.color.black));
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            changeInput = (EditText) binding.changeInput;
            context = moneyFormSheet.Z();
            tintColor = R.color.app_color;
        }
        // The tint is applied once for both branches: gray when disabled, the app color when
        // enabled.
        changeInput.setBackgroundTintList(ContextCompat.getColorStateList(context, tintColor));
        // The form is refreshed last, after the field's enabled state and text are final.
        moneyFormSheet.refreshForm();
    }
}
