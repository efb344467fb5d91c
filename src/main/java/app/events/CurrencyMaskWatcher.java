/*
 * Formats an EditText as Brazilian real currency while the user types. After each change the text
 * is stripped to its digits, read as cents and written back in the pt-BR currency format, with the
 * cursor at the end. The field is held weakly, so once it has been collected the watcher does
 * nothing.
 */
package app.events;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyMaskWatcher implements TextWatcher {
    public final WeakReference<EditText> editTextRef;

    public CurrencyMaskWatcher(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BigDecimal bigDecimal;
        Intrinsics.checkNotNullParameter(editable, "editable");
        WeakReference<EditText> weakReference = this.editTextRef;
        EditText editText2 = weakReference != null ? weakReference.get() : null;
        if (editText2 != null) {
            CharSequence editable2 = editable.toString();
            // Empty text is left alone, which lets the user clear the field.
            if (!(editable2.length() == 0)) {
                // Detaching first stops setText below from calling afterTextChanged again and
                // looping; the watcher is attached again at the end.
                editText2.removeTextChangedListener(this);
                // Removes R, $, whitespace, commas and periods, so an already formatted value
                // yields its digits again.
                Pattern compile = Pattern.compile("[R$\\s,.]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Intrinsics.checkNotNullParameter(editable2, "input");
                String replaceAll = compile.matcher(editable2).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                BigDecimal bigDecimal2 = new BigDecimal(replaceAll);
                // Rounding mode 3 is ROUND_FLOOR. Example: typed digits 1234 become 1234.00 here,
                // then 12.34 after the division by 100.
                bigDecimal = bigDecimal2.setScale(2, 3);
                // The typed digits are read as cents
                BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 3);
                Intrinsics.checkNotNullExpressionValue(divide, "BigDecimal(cleanString).…, BigDecimal.ROUND_FLOOR)");
                String format = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(divide);
                Intrinsics.checkNotNullExpressionValue(format, "getCurrencyInstance(Loca…t\", \"BR\")).format(parsed)");
                editText2.setText(format);
                // Keeps the cursor after the last character so that further digits append.
                editText2.setSelection(format.length());
                editText2.addTextChangedListener(this);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
