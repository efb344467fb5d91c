package app.checkout;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.CardFormBinding;

/**
 * Validation callback for the online card form. It shows the first error on the name input and
 * scrolls to the name container. Empty error lists are ignored.
 */
public final class FieldErrorScrollHandler extends mg.k_2 implements lg.p_2 {
    public final OnlinePaymentBottomSheet owner;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText view = (EditText)p1;
        List errors = (List)p2;
        mg.j_2.f(view, "<anonymous parameter 0>");
        mg.j_2.f(errors, "errors");
        if (!((Collection)errors).isEmpty()) {
            CardFormBinding cardBinding = this.owner.getBinding();

            cardBinding.nameInput
                    .setError((CharSequence)((c5.a)bg.r_2.R(errors)).c);
            this.owner.getBinding().scrollView.smoothScrollTo(0,
                    this.owner.getBinding().nameContainer.getTop());
        }

        return ag.q_2.a;
    }

    public FieldErrorScrollHandler(OnlinePaymentBottomSheet owner) {
        super(2);
        this.owner = owner;
    }
}
