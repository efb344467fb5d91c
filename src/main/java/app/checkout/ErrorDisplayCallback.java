package app.checkout;

import android.widget.EditText;

import ui.binding.FieldBinding;

import java.util.List;

public final class ErrorDisplayCallback extends mg.k_2 implements lg.p_2 {

    public final AddressFormFragment owner;

    public ErrorDisplayCallback(AddressFormFragment owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        // Only the first error in the list is shown; an empty list leaves any earlier error on the
        // field.
        List list = (List) obj2;
        mg.j_2.f(editText, "<anonymous parameter 0>");
        mg.j_2.f(list, "errors");
        if (!list.isEmpty()) {
            FieldBinding fieldBinding = owner.binding;
            if (fieldBinding != null) {
                // The error is set on the input layout, not on the edit text.
                fieldBinding.inputLayout.setError(((c5.a) bg.r_2.R(list)).c);
            } else {
                mg.j_2.l("binding");
                throw null;
            }
        }
        return ag.q_2.a;
    }
}
