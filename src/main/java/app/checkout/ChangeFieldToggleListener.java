/*
 * Reacts to a toggle on MoneyFormSheet by switching its change input between disabled and
 * editable. When checked, the input is disabled and cleared, with a grey hint and a light grey
 * background tint. When unchecked, it is re-enabled with a black hint and the app-colour tint.
 * Each branch only chooses the view, context and tint colour; the shared tail applies the tint and
 * then asks the sheet to recompute its confirm state.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import caltanor.fgl.com.diretodocampo.R;

import layouts.MoneyFormBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeFieldToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MoneyFormSheet sheet;

    public ChangeFieldToggleListener(MoneyFormSheet moneyFormSheet) {
        this.sheet = moneyFormSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MoneyFormSheet.DEFAULT_VALUE;
        MoneyFormSheet moneyFormSheet = this.sheet;
        View changeInput;
        Context context;
        int tintColor;
        MoneyFormBottomSheetBinding binding;
        if (z) {
            binding = moneyFormSheet.binding;
            // binding is late-initialised, so reading it before the sheet's view is bound throws
            // UninitializedPropertyAccessException; every later read repeats this guard.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.inputChangeText).setEnabled(false);
            // Clearing here drops any amount typed earlier, so unchecking later starts from an
            // empty field.
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.inputChangeText).setText("");
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.inputChangeText).setHintTextColor(ContextCompat.getColor(moneyFormSheet.requireContext(), R.color.gray));
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            changeInput = (EditText) binding.inputChangeText;
            context = moneyFormSheet.requireContext();
            tintColor = R.color.gray_D9;
        } else {
            // Unchecking restores no text; it only re-enables input and resets the hint colour and
            // tint.
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.inputChangeText).setEnabled(true);
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) binding.inputChangeText).setHintTextColor(ContextCompat.getColor(moneyFormSheet.requireContext(), R.color.black));
            binding = moneyFormSheet.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            changeInput = (EditText) binding.inputChangeText;
            context = moneyFormSheet.requireContext();
            tintColor = R.color.app_color;
        }
        changeInput.setBackgroundTintList(ContextCompat.getColorStateList(context, tintColor));
        // This call runs last so updateConfirmState sees the new enabled state and the cleared
        // text. For example, checking the box with "50" typed empties the field before the confirm
        // state is recomputed.
        moneyFormSheet.updateConfirmState();
    }
}
