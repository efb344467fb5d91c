/*
 * Bottom sheet that collects name, surname, CPF, phone and email for a PicPay payment.
 * onCreateDialog inflates the layout and builds the binding; onStart then attaches masks,
 * validation and focus listeners and calls bindContent. bindContent chooses the Compose content
 * from five validity flags: the full screen only when all five are true, otherwise a placeholder.
 * onConfirm, paymentGroup and paymentType are public fields for the caller to set.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickRouter;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import listeners.FocusListenerHelper;
import masking.MaskTextWatcher;
import caltanor.fgl.com.diretodocampo.R;
import com.afollestad.vvalidator.ValidatorKt;
import androidx.compose.runtime.Composer;
import screens.PicPayFormScreen;
import ui.binding.PicPayFormBinding;

// Formulário de pagamento via PicPay.
// Ele é responsável por coletar os dados do cliente (nome, sobrenome, CPF, telefone e e-mail).
public final class PicPayFormBottomSheet extends BottomSheetDialogFragment {
    /**
     * Created in onCreateDialog, so it exists before onStart reads it.
     */
    public PicPayFormBinding binding;
    public PaymentTypeGroup paymentGroup;
    public PaymentType paymentType;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onConfirm;
    /**
     * Validity flags read by bindContent; each onStart rebuilds the content from their current
     * values.
     */
    public boolean cpfValid;
    public boolean nameValid;
    public boolean surnameValid;
    public boolean telephoneValid;
    public boolean emailValid;
    /**
     * The binding the listeners were last attached to, so repeated onStart calls do not stack
     * duplicate watchers.
     */
    private PicPayFormBinding listenersBinding;

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, before the guard, so the content follows the flags even when
        // listeners are already attached.
        bindContent();
        // Listeners, masks and validators are attached once per binding.
        if (listenersBinding == binding) {
            return;
        }
        // A dialog recreated by onCreateDialog produces a new binding, which fails the check above
        // and gets a fresh set of listeners.
        listenersBinding = binding;
        binding.refuseButton.setOnClickListener(new ClickRouter(this, 16));
        // Bracketed digits form an 11-digit CPF shown as 000.000.000-00.
        binding.cpf.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", CollectionsKt.emptyList(), 1, binding.cpf));
        // Besides digits, the key listener accepts space, hyphen and dot, so the characters the
        // mask inserts are not rejected.
        binding.cpf.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        // InputType 3 is the phone class, which brings up a numeric phone keyboard.
        binding.telephone.setInputType(3);
        // Two-digit area code, then one digit and two groups of four: 11 digits in total.
        binding.telephone.addTextChangedListener(new MaskTextWatcher("([00]) [0] [0000]-[0000]", CollectionsKt.emptyList(), 1, binding.telephone));
        ValidatorKt.form(this, new PicPayFormObserver(this));
        // Each field gets its own focus listener, bound to this sheet.
        FocusListenerHelper.attach(binding.name, 0, new NameFocusListener(this));
        FocusListenerHelper.attach(binding.surname, 0, new SurnameFocusListener(this));
        FocusListenerHelper.attach(binding.cpf, 0, new CpfFocusListener(this));
        FocusListenerHelper.attach(binding.telephone, 0, new TelephoneFocusListener(this));
        FocusListenerHelper.attach(binding.email, 0, new EmailFocusListener(this));
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bVar = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated without a parent because the view becomes the dialog's content below.
        View view = getLayoutInflater().inflate(R.layout.picpay_form_bottom_sheet, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that was missing.
        int i = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
        if (composeView != null) {
            i = R.id.cpf;
            TextInputEditText cpf = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.cpf);
            if (cpf != null) {
                i = R.id.cpfContainer;
                // Container and text views are checked for presence only; the binding keeps just
                // the views it uses.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cpfContainer) != null) {
                    i = R.id.email;
                    TextInputEditText email = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email);
                    if (email != null) {
                        i = R.id.emailContainer;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.emailContainer) != null) {
                            i = R.id.name;
                            TextInputEditText name = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                i = R.id.nameSurnameContainer;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.nameSurnameContainer) != null) {
                                    i = R.id.refuseButton;
                                    Button refuseButton = (Button) ViewBindings.findChildViewById(view, R.id.refuseButton);
                                    if (refuseButton != null) {
                                        i = R.id.subtitle;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                                            i = R.id.surname;
                                            TextInputEditText surname = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.surname);
                                            if (surname != null) {
                                                i = R.id.telephone;
                                                TextInputEditText telephone = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.telephone);
                                                if (telephone != null) {
                                                    i = R.id.telephoneContainer;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.telephoneContainer) != null) {
                                                        i = R.id.title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                            i = R.id.topContainer;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.topContainer) != null) {
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                // The root cast assumes the layout's top element is
                                                                // a ConstraintLayout.
                                                                binding = new PicPayFormBinding(root, composeView, cpf, email, name, refuseButton, surname, telephone);
                                                                bVar.setContentView(root);
                                                                return bVar;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, for example "Missing required view with ID:
        // …email" when the email field is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Usa o conteúdo completo do formulário apenas quando todos os campos são válidos
    public final void bindContent() {
        Function2 content;
        // A single false flag selects the placeholder.
        if (telephoneValid && nameValid && emailValid && cpfValid && surnameValid) {
            final class FormContent extends Lambda implements Function2 {
                FormContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    // When the changed flags masked with 11 equal 2 and the composer is skipping,
                    // the group is skipped instead of redrawing the screen.
                    if ((((Number) o1).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // The screen's action callback is bound to this sheet instance.
                        PicPayFormScreen.show(true, null, null, modifier, 0L, new PicPayFormScreenAction(PicPayFormBottomSheet.this), composer2, 3078, 22);
                    }
                    return Unit.INSTANCE;
                }
            }
            content = ComposableLambdaKt.composableLambdaInstance(-1682356595, true, new FormContent());
        } else {
            // Placeholder content used until all five fields are valid.
            content = PicPayFormPlaceholder.CONTENT;
        }
        // Replaces whatever content the ComposeView held before, so each call swaps between the
        // full screen and the placeholder.
        binding.composeView.setContent(content);
    }
}
