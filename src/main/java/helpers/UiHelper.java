package helpers;

import android.widget.Toast;

/**
 * The toast on screen from the checkout's CEP search and the phone check of its phone field.
 */
public final class UiHelper {
    /** The toast last shown, cancelled before the next one shows. */
    public static Toast currentToast;

    private UiHelper() {
    }

    /** Whether digits make a Brazilian phone number: area code and 8 or 9 digits. */
    public static boolean isValidPhone(String digits) {
        return digits.length() == 10 || digits.length() == 11;
    }
}
