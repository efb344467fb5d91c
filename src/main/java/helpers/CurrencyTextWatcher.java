/*
 * Reformats the EditText's whole content after every edit: it strips the non-digits, reads them as
 * cents, formats the value with FormatUtils.formatCurrency and writes it back.
 */
package helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import format.FormatUtils;

/**
 * Money mask for an amount field: the digits typed are read as cents and the field shows them as
 * reais ("1250" becomes "R$ 12,50"), with the cursor kept at the end.
 */
public final class CurrencyTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text set below fires this watcher again; that pass is skipped.
        if (formatting) {
            return;
        }
        // A character typed after the mask is folded in, e.g. "R$ 12,50" plus "3" gives the digits
        // 12503, which become 125.03.
        String digits = editable.toString().replaceAll("[^0-9]", "");
        // Only the first 15 digits are parsed, which keeps the value inside Long's range, and no
        // digits at all means zero.
        double value = digits.isEmpty() ? 0.0d : Long.parseLong(digits.length() > 15 ? digits.substring(0, 15) : digits) / 100.0d;
        String formatted = FormatUtils.formatCurrency(value);
        formatting = true;
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        formatting = false;
    }
}
