/*
 * A TextWatcher that reformats the field after every change. afterTextChanged runs apply on the
 * current text and, if the result differs, replaces the whole text and moves the cursor to the
 * end. apply walks the mask and the extracted digits together, writing literal characters only
 * when a digit comes after them. The editing flag keeps that replacement from re-entering the
 * watcher.
 */
package mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

/**
 * Formats what is typed in a field after a mask such as "[00000]-[0000]": each 0 inside brackets
 * takes one digit, and the characters outside brackets are put in between as the digits reach
 * them. Digits beyond the mask are dropped.
 */
public class MaskTextWatcher implements TextWatcher {
    private final String format;
    private final EditText field;
    /**
     * True only while afterTextChanged replaces the text, so the nested callback that replace
     * fires returns at once instead of recursing.
     */
    private boolean editing;

    /**
     * @param affineFormats other masks the field could take; only the first mask is applied here
     * @param affinityStrategy how the mask would be chosen among several; unused with one mask
     */
    public MaskTextWatcher(String format, List<String> affineFormats, int affinityStrategy, EditText field) {
        this.format = format;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String formatted = apply(s.toString());
        // Replacing only when the text changes ends the chain of callbacks, and leaves the cursor
        // where the user put it when nothing needed formatting.
        if (!formatted.equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), formatted);
            editing = false;
            if (field != null) {
                // After reformatting, the cursor is always placed at the end of the text, wherever
                // the edit was made.
                field.setSelection(s.length());
            }
        }
    }

    /** The digits of text laid out in the mask, e.g. "123456789" gives "12345-6789". */
    public String apply(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        StringBuilder out = new StringBuilder();
        int next = 0;
        boolean inSlot = false;
        StringBuilder pending = new StringBuilder();
        // Stops at whichever ends first, the mask or the digits, so trailing literals are never
        // added: with "[00000]-[0000]", "12345" gives "12345", not "12345-", and "123456" gives
        // "12345-6".
        for (int i = 0; i < format.length() && next < digits.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') {
                inSlot = true;
            } else if (c == ']') {
                inSlot = false;
            } else if (inSlot) {
                // Literal characters are written only once a digit follows them.
                out.append(pending);
                pending.setLength(0);
                out.append(digits.charAt(next++));
            } else {
                pending.append(c);
            }
        }
        return out.toString();
    }
}
