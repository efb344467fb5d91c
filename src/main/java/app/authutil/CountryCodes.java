/*
 * Turns a valid ISO 3166 country code into a country-only locale.
 */
package app.authutil;

import java.util.Arrays;
import java.util.Locale;

/** Looks up countries by their two-letter ISO code for the phone sign-in. */
public final class CountryCodes {
    private CountryCodes() {
    }

    /** The country's locale for a known ISO 3166 code (any case), else null. */
    public static Locale forIso(String iso) {
        if (iso == null) {
            return null;
        }
        // Locale.ROOT keeps the upper-casing independent of the device language, so, for example,
        // "br" becomes "BR".
        String code = iso.toUpperCase(Locale.ROOT);
        return Arrays.asList(Locale.getISOCountries()).contains(code) ? new Locale("", code) : null;
    }
}
