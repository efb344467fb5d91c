/*
 * Validator attached by CnpjErrorRule. It passes the field text through
 * CepFormatter.stripPunctuation and returns ToastHolder.isValidCnpj on the result.
 */
package customer.dialog;

import android.widget.EditText;

import app.network.CepFormatter;
import app.transcode.ToastHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CnpjValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
   public static final CnpjValidator INSTANCE = new CnpjValidator();

   public CnpjValidator() {
      super(1);
   }

   public final Boolean invoke(EditText it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ToastHolder.isValidCnpj(CepFormatter.stripPunctuation(it.getText().toString()));
   }
}
