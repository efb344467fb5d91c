/*
 * Dialog button listener that joins the text of two fields, drops one trailing space, and formats
 * the result with CepFormatter.format. It passes the formatted text to the callback, then hides
 * the soft keyboard using the first field's window. The dialog and the button index are not used.
 */
package app.events;

import android.content.DialogInterface;
import android.text.Editable;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.network.CepFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PhoneDialogListener implements DialogInterface.OnClickListener {

    public final EditText firstField;

    public final EditText secondField;

    public final Function1 callback;

    public final InputMethodManager inputMethodManager;

    public PhoneDialogListener(EditText first, EditText second, Function1 callback, InputMethodManager inputMgr) {
        this.firstField = first;
        this.secondField = second;
        this.callback = callback;
        this.inputMethodManager = inputMgr;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Function1 localCallback = this.callback;
        final InputMethodManager inputMgr = this.inputMethodManager;
        final EditText phone1 = this.firstField;
        final Editable text1 = phone1.getText();
        EditText phone2 = this.secondField;
        final Editable text2 = phone2.getText();
        // Editables are joined through their string form, e.g. "12" and "345 " give "12345 ",
        // which the next step cuts to "12345".
        final String combined = text1 + "" + text2;
        // Drop a single trailing space
        final String cleaned = StringsKt.endsWith(combined, " ", false)
                ? combined.substring(0, combined.length() - 1)
                : combined;
        // Logs the joined value before formatting.
        Log.i("Telefone dialog", cleaned);
        final String formatted = CepFormatter.format(cleaned);
        localCallback.invoke(formatted);
        // The keyboard is hidden only after the callback has received the value.
        inputMgr.hideSoftInputFromWindow(phone1.getWindowToken(), 0);
    }

}
