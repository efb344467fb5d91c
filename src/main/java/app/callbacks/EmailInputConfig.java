/*
 * Configures a vvalidator input field with two checks. The field must be non-empty, with the
 * message "Digite seu email", and must pass an EmailAssertion, with the message "O email não é
 * válido".
 */
package app.callbacks;

import com.afollestad.vvalidator.assertion.Assertion;
import kotlin.Unit;
import com.afollestad.vvalidator.assertion.input.InputAssertions.EmailAssertion;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
   public static final EmailInputConfig INSTANCE = new EmailInputConfig();

   public EmailInputConfig() {
      super(1);
   }

   @Override
   public Unit invoke(InputField input) {
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.isNotEmpty().description("Digite seu email");
      Assertion assertion = new EmailAssertion();
      input.assertThat(assertion);
      // The description is set after assertThat, which still works because the field holds the
      // same assertion object and reports this text when the email check fails.
      assertion.description("O email não é válido");
      return Unit.INSTANCE;
   }
}
