/*
 * Predicate for the date field: reads the EditText's current text as a String and returns what
 * CepFormatter.isValidDate answers for it, through one shared INSTANCE.
 */
package app.crm3;

import android.widget.EditText;
import app.network.CepFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputValidator extends Lambda implements Function1 {
    public static final DateInputValidator INSTANCE = new DateInputValidator();

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return CepFormatter.isValidDate(it.getText().toString());
    }

    public DateInputValidator() {
        super(1);
    }
}
