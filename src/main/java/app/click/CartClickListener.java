/*
 * Holds the TextInputLayout given at construction and clears its error each time handleClick is
 * called.
 */
package app.click;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The end icon of a text field: a click takes the field's error message away (ClickDispatcher
 * action 0 does the same).
 */
public class CartClickListener {
    public static final int DEFAULT_STATE = 0;
    public final TextInputLayout inputLayout;

    public CartClickListener(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public void handleClick() {
        // Passing null removes the error text shown under the field.
        inputLayout.setError(null);
    }
}
