package app.checkout;

import android.widget.EditText;

import ui.binding.CardFormBinding;

import java.util.List;

/**
 * Shows the first validation error on the CVV field and scrolls the form to it.
 */
public final class CardFieldErrorHandler extends mg.k_2 implements lg.p_2<EditText, List<? extends c5.a>, ag.q_2> {
    public final CardPaymentFragment this$0;

    public CardFieldErrorHandler(CardPaymentFragment cardPaymentFragment) {
        this.this$0 = cardPaymentFragment;
        super(2);
    }

    @Override // lg.p_2
    public final ag.q_2 invoke(EditText editText, List<? extends c5.a> list) {
        CardFormBinding formBinding;
        CardFormBinding formBinding2;
        EditText editText2 = editText;
        List<? extends c5.a> list2 = list;
        mg.j_2.f(editText2, "<anonymous parameter 0>");
        mg.j_2.f(list2, "errors");
        // An empty error list leaves the field and the scroll position untouched.
        if (!list2.isEmpty()) {
            formBinding = this.this$0.getBinding();
            // Only the first error is shown, even when several rules failed.
            formBinding.cvvInputLayout.setError(((c5.a) bg.r_2.R(list2)).c);
            formBinding2 = this.this$0.getBinding();
            // Scrolls to the top of the CVV container rather than the input layout, so the whole
            // block comes into view.
            formBinding2.scrollView.smoothScrollTo(0, this.this$0.getBinding().cvvContainer.getTop());
        }
        return ag.q_2.a;
    }
}
