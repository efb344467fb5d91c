/*
 * refreshIconState reads the field's transformation method and sets the icon's activated state
 * from it. Both fields are public, so callers may swap or null them between calls.
 */
package animation;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The show/hide toggle of a password field: its icon is checked (activated) while the password
 * is shown in plain text.
 */
public class HttpMethod {
    /** The password field the toggle acts on; null until one is attached. */
    public EditText passwordField;
    /** The toggle's icon; null when the field has none. */
    public ImageView toggleIcon;

    public HttpMethod(EditText passwordField, ImageView toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    /** Marks the icon checked when the text is visible, unchecked when it is masked. */
    public void refreshIconState() {
        if (toggleIcon == null) {
            return;
        }
        // A missing field counts as masked. Any transformation that is not a
        // PasswordTransformationMethod, including none, counts as shown, so
        // setTransformationMethod(null) activates the icon.
        boolean masked = passwordField == null
                || passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggleIcon.setActivated(!masked);
    }
}
