package app.checkout;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.CardFormBinding;

/**
 * Validation callback for the card form. It shows the first error on the number input and scrolls
 * the form so the number container's top is visible. An empty list changes nothing.
 */
public final class CardErrorScrollHandler extends mg.k_2 implements lg.p_2 {
    public final PaymentFragment owner;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText view = (EditText)p1;
        List errors = (List)p2;
        mg.j_2.f(view, "<anonymous parameter 0>");
        mg.j_2.f(errors, "errors");
        if (!((Collection)errors).isEmpty()) {
            CardFormBinding cardBinding = this.owner.getBinding();

            cardBinding.numberInput
                    .setError((CharSequence)((c5.a)bg.r_2.R(errors)).c);
            this.owner.getBinding().scrollView.smoothScrollTo(0,
                    this.owner.getBinding().numberContainer.getTop());
        }

        return ag.q_2.a;
    }

    public CardErrorScrollHandler(PaymentFragment owner) {
        super(2);
        this.owner = owner;
    }
}
