package app.checkout;

import android.widget.EditText;

import ui.binding.CardFormBinding;

import java.util.List;

/**
 * Shows the first validation error on the card number field and scrolls to its container.
 */
public final class FieldErrorHandler2 extends mg.k_2 implements lg.p_2<EditText, List<? extends c5.a>, ag.q_2> {
    public final CardPaymentFragment this$0;

    public FieldErrorHandler2(CardPaymentFragment cardPaymentFragment) {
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
        // No errors means no change to the field or the scroll position.
        if (!list2.isEmpty()) {
            formBinding = this.this$0.getBinding();
            formBinding.cardNumberInputLayout.setError(((c5.a) bg.r_2.R(list2)).c);
            formBinding2 = this.this$0.getBinding();
            // Scrolls to the container's top edge, so the label stays visible.
            formBinding2.scrollView.smoothScrollTo(0, this.this$0.getBinding().cardNumberContainer.getTop());
        }
        return ag.q_2.a;
    }
}
