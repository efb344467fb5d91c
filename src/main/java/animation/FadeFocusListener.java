/*
 * Builds a PhoneFocusListener from the host and kind once, at construction, and passes every focus
 * change to it unchanged, with its view and focus flag.
 */
package animation;

import android.view.View;

import app.login.BaseActivity2;

import focus.PhoneFocusListener;

/**
 * The phone field's focus check (focus.PhoneFocusListener: a number that is not complete is marked
 * when the field loses focus) under the name the profile screen uses.
 */
public final class FadeFocusListener implements View.OnFocusChangeListener {
    private final PhoneFocusListener listener;

    public FadeFocusListener(BaseActivity2 host, int kind) {
        this.listener = new PhoneFocusListener(host, kind);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        listener.onFocusChange(view, hasFocus);
    }
}
