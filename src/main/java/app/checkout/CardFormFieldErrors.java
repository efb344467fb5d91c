/*
 * Called by the form validator for one field, with that field and its current errors. It finds the
 * field's TextInputLayout by layoutId under the sheet's binding root, so the id must name a layout
 * inside that binding.
 */
package app.checkout;

import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.binding.CardFormBinding;

/**
 * Shows the first validation error of a card form field on its input layout and scrolls the form
 * to that layout; when the field passes, the layout's error is cleared.
 */
public class CardFormFieldErrors extends Lambda<Unit> implements Function2<EditText, List<? extends FieldError>, Unit> {
    public final CardFormFragment sheet;
    public final int layoutId;

    public CardFormFieldErrors(CardFormFragment sheet, int layoutId) {
        super(2);
        this.sheet = sheet;
        this.layoutId = layoutId;
    }

    @Override
    public final Unit invoke(EditText field, List<? extends FieldError> errors) {
        CardFormBinding binding = sheet.getBinding();
        TextInputLayout layout = binding.getRoot().findViewById(layoutId);
        // A field that passes clears any message left from an earlier failure.
        if (errors.isEmpty()) {
            layout.setError(null);
        } else {
            // Only the first error in the list is shown. For example, an empty field that also
            // fails a length rule shows just the first of the two messages.
            layout.setError(errors.get(0).getDescription());
            binding.scrollView.smoothScrollTo(0, layout.getTop());
        }
        return Unit.INSTANCE;
    }
}
