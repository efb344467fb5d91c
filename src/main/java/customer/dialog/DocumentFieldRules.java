/*
 * Configures the document field with a label prompt and three conditional rules. For the same cart
 * and order state, exactly one condition is true. CPF needs a non-wholesale cart and CNPJ needs a
 * wholesale one, both with a delivery method set and the person type restricted, and the optional
 * rule covers every other case.
 */
package customer.dialog;

import app.dialog.InputDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentFieldRules extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   public static final DocumentFieldRules INSTANCE = new DocumentFieldRules();

   public DocumentFieldRules() {
      super(1);
   }

   public final Unit invoke(InputDialogBuilder $this$input) {
      Intrinsics.checkNotNullParameter($this$input, "$this$input");
      $this$input.labelConfig().message = "Digite seu CPF OU CNPJ";
      $this$input.addConditionalRule(CpfEligibilityCondition.INSTANCE, CpfErrorRule.INSTANCE);
      $this$input.addConditionalRule(CnpjEligibilityCondition.INSTANCE, CnpjErrorRule.INSTANCE);
      $this$input.addConditionalRule(DocumentOptionalCondition.INSTANCE, DocumentErrorRule.INSTANCE);
      return Unit.INSTANCE;
   }
}
