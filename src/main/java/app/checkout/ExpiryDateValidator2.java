/*
 * Checks that the MM/YY text in an EditText is not in the past. The two-digit year is combined
 * with the current millennium and the result is compared with the current year and month. Empty
 * text, or text without a "/", fails at once. A shared instance is used by ExpiryFieldSetup.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ExpiryDateValidator2 extends Lambda implements Function1 {
    public static final ExpiryDateValidator2 instance = new ExpiryDateValidator2();

    public ExpiryDateValidator2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean notEmpty;
        Intrinsics.checkNotNullParameter((EditText) obj, "it");
        CharSequence text = ((EditText) obj).getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        int length = text.length();
        boolean valid = false;
        // An empty field skips every check and returns false.
        if (length > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }
        if (notEmpty) {
            int year = Calendar.getInstance().get(1);
            // Floor division of the current year by 1000, used as the prefix of the two-digit year
            int millennium = year / 1000;
            // The XOR is negative only when year is negative, so for any positive year the
            // millennium is not decremented. For 2025 it stays 2.
            if (((year ^ 1000) < 0) && millennium * 1000 != year) {
                millennium--;
            }
            Editable text2 = ((EditText) obj).getText();
            Intrinsics.checkNotNullExpressionValue(text2, "it.text");
            // Text with no slash, such as "1227", gives one part and is invalid.
            List parts = StringsKt.split(text2, new String[]{"/"}, false, 0);
            if (parts.size() > 1) {
                String monthText = (String) parts.get(0);
                String yearText = (String) parts.get(1);
                // Leading zeros are trimmed before parsing. "05" becomes 5, while "00" becomes an
                // empty string, fails to parse and falls back to 0.
                Integer monthValue = StringsKt.toIntOrNull(StringsKt.trimStart(monthText, '0'));
                int month;
                if (monthValue != null) {
                    month = monthValue.intValue();
                } else {
                    month = 0;
                }
                Integer yearValue = StringsKt.toIntOrNull(yearText);
                int yearSuffix = 0;
                if (yearValue != null) {
                    yearSuffix = yearValue.intValue();
                }
                // A year part that does not parse counts as 0. For example, "12/27" in 2025 gives
                // 2 * 1000 + 27 = 2027.
                int expiryYear = millennium * 1000 + yearSuffix;
                int currentYear = Calendar.getInstance().get(1);
                int currentMonth = Calendar.getInstance().get(2) + 1;
                // A card is valid through its whole expiry month. In May 2025, "05/25" passes
                // (same year, 5 >= 5), "04/25" fails, and any later year passes whatever its
                // month.
                if (expiryYear > currentYear || (expiryYear == currentYear && month >= currentMonth)) {
                    valid = true;
                }
            }
        }
        return Boolean.valueOf(valid);
    }
}
