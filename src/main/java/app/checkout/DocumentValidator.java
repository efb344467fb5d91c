/*
 * Validates a Brazilian taxpayer document typed into an EditText. It strips everything but digits,
 * then chooses a CNPJ check or a CPF check by the number of digits.
 */
package app.checkout;

import android.widget.EditText;
import app.network.CepFormatter;
import a6.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentValidator extends Lambda implements Function1 {
    public static final DocumentValidator instance = new DocumentValidator();

    public DocumentValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EditText) obj, "it");
        String digitsOnly = CepFormatter.digitsOnly(((EditText) obj).getText().toString());
        // More than 11 digits means CNPJ; 11 or fewer means CPF. For example, "123.456.789-09" has
        // 11 digits and goes to validateCpf, while a 14-digit value goes to validateCnpj.
        if (digitsOnly.length() > 11) {
            return Boolean.valueOf(ToastHolder.validateCnpj(digitsOnly));
        }
        return Boolean.valueOf(ToastHolder.validateCpf(digitsOnly));
    }
}
