/*
 * Rule used when DocumentOptionalCondition holds. It adds only the combined CPF-or-CNPJ validator
 * with a generic invalid-document message, and unlike the CPF and CNPJ rules it sets no length
 * limit.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentErrorRule extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   public static final DocumentErrorRule INSTANCE = new DocumentErrorRule();

   public DocumentErrorRule() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$conditional) {
      Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
      $this$conditional.validate("Esse Documento n\u00e3o \u00e9 v\u00e1lido", CpfOrCnpjValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
