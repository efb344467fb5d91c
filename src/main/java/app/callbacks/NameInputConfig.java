/*
 * Configures a vvalidator input field to require a value, with the message "Digite seu nome", and
 * to pass FullNameValidator. A single word therefore fails with "É necessario nome e sobrenome".
 */
package app.callbacks;

import kotlin.Unit;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
   public static final NameInputConfig INSTANCE = new NameInputConfig();

   public NameInputConfig() {
      super(1);
   }

   @Override
   public Unit invoke(InputField input) {
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.isNotEmpty().description("Digite seu nome");
      // FullNameValidator needs at least two non-blank space-separated words, e.g. "first" fails
      // and "first last" passes.
      input.assertThat("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
