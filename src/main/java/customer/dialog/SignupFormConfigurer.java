/*
 * Builds the signup form in this order: name, document, birth date, email and phone fields, then
 * the confirm button. Most fields are looked up by view id and given a shared rule object. The
 * birth-date field is taken directly from the dialog's view binding, so the binding must be set
 * before this runs.
 */
package customer.dialog;

import com.google.android.material.textfield.TextInputEditText;

import app.form.FormScope;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.SignupBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignupFormConfigurer extends Lambda<Unit> implements Function1<FormScope, Unit> {
   public final CustomerInfoDialog owner;

   public SignupFormConfigurer(CustomerInfoDialog owner) {
      super(1);
      this.owner = owner;
   }

   public final Unit invoke(FormScope $this$form) {
      Intrinsics.checkNotNullParameter($this$form, "$this$form");
      FormScope.inputField($this$form, R.id.nameEditText, "Nome completo", NameInputConfigurator.INSTANCE);
      FormScope.inputField($this$form, R.id.documentEditText, "CPF ou CNPJ", DocumentFieldRules.INSTANCE);
      CustomerInfoDialog owner = this.owner;
      SignupBinding binding = owner.binding;
      if (binding == null) {
         // If the binding is unset, this throws UninitializedPropertyAccessException, and the
         // throw null after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextInputEditText birthDateEditText = binding.birthDateEditText;
      Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
      $this$form.addField(birthDateEditText, null, false, BirthDateErrorRule.INSTANCE);
      FormScope.inputField($this$form, R.id.emailEditText, "Email", EmailRule.INSTANCE);
      FormScope.inputField($this$form, R.id.phoneEditText, "Telefone", PhoneRule.INSTANCE);
      // The listener keeps the dialog, so a confirm click calls that dialog's save.
      $this$form.addClickListener(R.id.confirmButton, new ConfirmClickListener(owner));
      return Unit.INSTANCE;
   }
}
