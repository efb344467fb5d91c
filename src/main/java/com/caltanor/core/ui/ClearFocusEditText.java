/*
 * Hooks the two ways an edit ends from the keyboard: back, seen before the input method handles
 * it, and the editor's done action. Both lead to one helper that hides the keyboard and clears
 * focus.
 */
package com.caltanor.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field that gives up its focus, hiding the keyboard, when the keyboard is closed with
 * back or its done action is pressed, so the screen's focus listeners see the edit end.
 */
public class ClearFocusEditText extends AppCompatEditText {
    public ClearFocusEditText(Context context) {
        super(context);
    }

    public ClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on key release, so one press acts once; the event is still passed on, so the
        // normal back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocusAndHideKeyboard();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The default handling runs first; focus is dropped after it.
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocusAndHideKeyboard();
        }
    }

    private void clearFocusAndHideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When getSystemService gives null, only the focus is cleared.
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
    }
}
