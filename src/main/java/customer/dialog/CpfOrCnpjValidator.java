/*
 * Validator that DocumentErrorRule attaches when the person type is unrestricted. It picks the CPF
 * or the CNPJ check by the length of the stripped text.
 */
package customer.dialog;

import android.widget.EditText;

import app.network.CepFormatter;
import app.transcode.ToastHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Validates as CNPJ when there are more than 11 digits, otherwise as CPF.
 */
public final class CpfOrCnpjValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
   public static final CpfOrCnpjValidator INSTANCE = new CpfOrCnpjValidator();

   public CpfOrCnpjValidator() {
      super(1);
   }

   public final Boolean invoke(EditText it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String digits = CepFormatter.stripPunctuation(it.getText().toString());
      // For example, 11 characters after stripping go to isValidCpf, while 12, 13 or 14 characters
      // go to isValidCnpj.
      return digits.length() > 11 ? ToastHolder.isValidCnpj(digits) : ToastHolder.isValidCpf(digits);
   }
}
