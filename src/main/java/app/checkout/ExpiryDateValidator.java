/*
 * Validation predicate for a card expiry text in month/year form. It returns true only when that
 * month is the current month or later.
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

public final class ExpiryDateValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
    public static final ExpiryDateValidator INSTANCE = new ExpiryDateValidator();

    public ExpiryDateValidator() {
        super(1);
    }

    @Override // lg.l_2
    public final Boolean invoke(EditText editText) {
        EditText editText2 = editText;
        boolean z = false;
        Intrinsics.checkNotNullParameter(editText2, "it");
        CharSequence currentText = editText2.getText();
        Intrinsics.checkNotNullExpressionValue(currentText, "it.text");
        // Empty text returns false rather than being skipped, so an empty field fails this rule as
        // well as any not-empty rule.
        if (currentText.length() > 0) {
            // two-digit years are completed with the current millennium
            int century = Math.floorDiv(Calendar.getInstance().get(1), 1000);
            Editable text = editText2.getText();
            Intrinsics.checkNotNullExpressionValue(text, "it.text");
            // Text without a slash gives one part and fails. Parts after the second are ignored,
            // so 12/27/99 is judged as 12/27.
            List parts = StringsKt.split(text, new String[]{"/"}, false, 0);
            if (parts.size() > 1) {
                String str = (String) parts.get(0);
                String str2 = (String) parts.get(1);
                // Leading zeros are dropped before parsing, so 05 reads as 5. 00 trims to an empty
                // string, which fails to parse and falls back to 0.
                Integer month = StringsKt.toIntOrNull(StringsKt.trimStart(str, '0'));
                int intValue = month != null ? month.intValue() : 0;
                Integer year = StringsKt.toIntOrNull(str2);
                // A non-numeric year falls back to 0, leaving only the millennium base, so the
                // value lies in the past and fails.
                int intValue2 = (year != null ? year.intValue() : 0) + (century * 1000);
                int currentYear = Calendar.getInstance().get(1);
                // Calendar.MONTH counts from 0, hence the +1 to compare against a 1 to 12 month.
                int currentMonth = Calendar.getInstance().get(2) + 1;
                // A card stays valid through its expiry month. For example, 12/27 gives year 2027
                // and month 12: it passes in any earlier year, and in 2027 only while the current
                // month is 12 or less.
                if (intValue2 > currentYear || (intValue2 == currentYear && intValue >= currentMonth)) {
                    z = true;
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
