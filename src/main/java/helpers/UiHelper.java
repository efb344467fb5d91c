/*
 * Re-exposes the statics of a6.ToastHolder and adds one static phone check.
 */
package helpers;

/**
 * The shared toast holder under the name the CEP lookup and the phone check import (the toast
 * lives in a6.ToastHolder), with the phone number check of the contact forms.
 */
public final class UiHelper extends a6.ToastHolder {
    private UiHelper() {
    }

    /** A Brazilian phone number: area code and 8 (landline) or 9 (mobile) digits. */
    public static boolean isValidPhone(String digits) {
        // Null, spaces and punctuation all fail, because the whole string must be 10 or 11 digits.
        return digits != null && digits.matches("\\d{10,11}");
    }
}
