/*
 * Validator attached by CpfErrorRule. It passes the field text through
 * CepFormatter.stripPunctuation and returns ToastHolder.isValidCpf on the result.
 */
package customer.dialog;

import android.widget.EditText;

import app.network.CepFormatter;
import app.transcode.ToastHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfValidator extends Lambda<Boolean> implements Function1<EditText, Boolean> {
   /**
    * It keeps no state, so one shared instance serves every rule.
    */
   public static final CpfValidator INSTANCE = new CpfValidator();

   public CpfValidator() {
      super(1);
   }

   public final Boolean invoke(EditText it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ToastHolder.isValidCpf(CepFormatter.stripPunctuation(it.getText().toString()));
   }
}
