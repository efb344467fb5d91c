/*
 * Configures the contact form when invoked on an e5.b receiver. It passes the name, surname, cpf,
 * telephone and email edit texts from the fragment's binding to the receiver's a method, each with
 * a null label, false, and a config lambda that holds the fragment. It then sets the binding's
 * composeView click listener to an e5.a built from the same receiver and a PicPayFormSubmit for
 * the fragment. The binding must be set before invoke runs: it is read again before each step, and
 * a null at any read throws UninitializedPropertyAccessException.
 */
package app.checkout;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ui.binding.PicPayFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalDataFormBuilder extends Lambda implements Function1 {
    /**
     * The one fragment handed to each config lambda and to the submit action, so they all act on
     * the same screen.
     */
    public final ContactFormFragment screen;

    // Constructor
    public PersonalDataFormBuilder(ContactFormFragment contactFormFragment) {
        super(1);
        this.screen = contactFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-e5.b argument fails this cast with ClassCastException, and a null one fails the
        // next check, which reports the name $this$form.
        e5.b formBuilder = (e5.b) obj;
        Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        ContactFormFragment contactFormFragment = this.screen;
        PicPayFormBinding picPayFormBinding = contactFormFragment.binding;
        if (picPayFormBinding != null) {
            TextInputEditText textInputEditText = picPayFormBinding.name;
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.name");
            // null is passed as the label for all five fields here, and false as the flag.
            formBuilder.a(textInputEditText, null, false, new FirstNameInputBlock(contactFormFragment));
            PicPayFormBinding picPayFormBinding2 = contactFormFragment.binding;
            if (picPayFormBinding2 != null) {
                TextInputEditText textInputEditText2 = picPayFormBinding2.surname;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.surname");
                formBuilder.a(textInputEditText2, null, false, new SurnameInputConfigurator(contactFormFragment));
                PicPayFormBinding picPayFormBinding3 = contactFormFragment.binding;
                if (picPayFormBinding3 != null) {
                    TextInputEditText textInputEditText3 = picPayFormBinding3.cpf;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.cpf");
                    formBuilder.a(textInputEditText3, null, false, new CpfInputConfig2(contactFormFragment));
                    PicPayFormBinding picPayFormBinding4 = contactFormFragment.binding;
                    if (picPayFormBinding4 != null) {
                        TextInputEditText textInputEditText4 = picPayFormBinding4.telephone;
                        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.telephone");
                        formBuilder.a(textInputEditText4, null, false, new PhoneFieldSetup(contactFormFragment));
                        PicPayFormBinding picPayFormBinding5 = contactFormFragment.binding;
                        if (picPayFormBinding5 != null) {
                            TextInputEditText textInputEditText5 = picPayFormBinding5.email;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.email");
                            formBuilder.a(textInputEditText5, null, false, new EmailInputConfig(contactFormFragment));
                            PicPayFormBinding picPayFormBinding6 = contactFormFragment.binding;
                            if (picPayFormBinding6 != null) {
                                // The click target is the composeView. Its listener is attached
                                // only after all five a calls on formBuilder.
                                View view = picPayFormBinding6.composeView;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.composeView");
                                view.setOnClickListener(new e5.a(formBuilder, new PicPayFormSubmit(contactFormFragment)));
                                return Unit.INSTANCE;
                            }
                            // Reached only when binding is null at the sixth read. The helper
                            // throws, and throw null just ends the branch for Java.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
