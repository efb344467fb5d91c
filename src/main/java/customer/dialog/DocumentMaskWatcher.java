/*
 * Wraps one MaskTextWatcher per format, sorted by the number of characters inside brackets in each
 * format, and listens both to text changes and to focus. On each change apply chooses a mask by
 * digit count; when its result differs, the whole text is replaced under an editing flag and the
 * cursor moves to the end. Losing focus runs the same step again.
 */
package customer.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import mask.MaskTextWatcher;

/**
 * Formats the document field after one of several masks (CPF or CNPJ): the shortest mask that
 * holds all the digits typed is applied, and the text is formatted again when the field loses focus.
 */
public final class DocumentMaskWatcher implements TextWatcher, View.OnFocusChangeListener {
    private final List<MaskTextWatcher> masks = new ArrayList<>();
    /**
     * slots.get(i) is the number of bracketed characters in the format of masks.get(i); both lists
     * are inserted at the same index, so they stay aligned.
     */
    private final List<Integer> slots = new ArrayList<>();
    private final EditText field;
    private boolean editing;

    /** One primary mask and the other masks the field may take. */
    public DocumentMaskWatcher(String format, List<String> affineFormats, int affinityStrategy, EditText field) {
        this(withPrimary(format, affineFormats), field);
    }

    public DocumentMaskWatcher(List<String> formats, EditText field) {
        this.field = field;
        for (String format : formats) {
            int count = 0;
            boolean inSlot = false;
            for (char c : format.toCharArray()) {
                if (c == '[') {
                    inSlot = true;
                } else if (c == ']') {
                    inSlot = false;
                } else if (inSlot) {
                    count++;
                }
            }
            // Kept in ascending order of digit slots, so the first mask that fits is the shortest.
            int at = 0;
            // With <=, a mask goes after earlier masks that have the same count, so ties keep the
            // order in which they were given.
            while (at < slots.size() && slots.get(at) <= count) {
                at++;
            }
            slots.add(at, count);
            masks.add(at, new MaskTextWatcher(format, new ArrayList<>(), 1, field));
        }
    }

    private static List<String> withPrimary(String format, List<String> affineFormats) {
        List<String> formats = new ArrayList<>();
        formats.add(format);
        formats.addAll(affineFormats);
        return formats;
    }

    /** The text laid out in the shortest mask that holds all its digits, or the longest mask. */
    public String apply(String text) {
        int digits = text.replaceAll("[^0-9]", "").length();
        for (int i = 0; i < masks.size(); i++) {
            // Example: with masks of 11 and 14 slots, 9 digits choose the first mask and 12 the
            // second, while 16 digits still fall to the last.
            if (slots.get(i) >= digits || i == masks.size() - 1) {
                return masks.get(i).apply(text);
            }
        }
        // Reached only when there are no masks; the text is then returned unchanged.
        return text;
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
        if (!formatted.equals(s.toString())) {
            // replace calls afterTextChanged again; the flag makes that nested call return at
            // once.
            editing = true;
            s.replace(0, s.length(), formatted);
            editing = false;
            // The cursor goes to the end because the whole text was replaced.
            field.setSelection(s.length());
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            afterTextChanged(field.getText());
        }
    }
}
