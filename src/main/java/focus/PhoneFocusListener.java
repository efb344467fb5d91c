/*
 * Checks the number only on focus loss, when the user leaves the field, so no error appears while
 * typing. Only the digits count, whatever punctuation the field holds.
 */
package focus;

import android.view.View;
import android.widget.EditText;

import app.login.BaseActivity2;
import app.network.CepFormatter;
import caltanor.fgl.com.diretodocampo.R;

/**
 * Checks a phone field when it loses focus and marks it when it does not hold a full number.
 */
public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final BaseActivity2 host;
    public final int kind;

    public PhoneFocusListener(BaseActivity2 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        // The cast needs this listener to be set on an EditText.
        EditText field = (EditText) view;
        // An area code plus 8 or 9 digits; an empty field is left for the form check.
        String digits = CepFormatter.digitsOnly(field.getText().toString());
        // "(11) 98765-4321" gives 11 digits and passes; "98765-4321" gives 9 digits and is marked;
        // 12 digits are marked too.
        if (digits.length() > 0 && (digits.length() < 10 || digits.length() > 11)) {
            field.setError(this.host.getString(R.string.telefoneInvalido));
        }
    }
}
