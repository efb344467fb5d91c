package app.callbacks;

import a5.Assertion;
import kotlin.Unit;
import b5.EmailAssertion;
import d5.InputDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared configuration for the email input dialog. It sets a hint and attaches an email assertion.
 */
public final class EmailInputConfig extends Lambda<Unit> implements Function1<InputDialogBuilder, Unit> {
   public static final EmailInputConfig INSTANCE = new EmailInputConfig();

   public EmailInputConfig() {
      super(1);
   }

   @Override
   public Unit invoke(InputDialogBuilder input) {
      Intrinsics.checkNotNullParameter(input, "$this$input");
      input.hint().text = "Digite seu email";
      Assertion assertion = new EmailAssertion();
      input.addAssertion(assertion);
      // The description is set after the assertion is added. This works because the builder holds
      // the same object.
      assertion.description = "O email não é válido";
      return Unit.INSTANCE;
   }
}
