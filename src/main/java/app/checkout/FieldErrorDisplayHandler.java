package app.checkout;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.InformationBottomSheetBinding;

/**
 * Validation callback. When a field has errors, only the first error's message is shown on the
 * document input, whichever view reported it. Empty error lists leave the current error unchanged.
 */
public final class FieldErrorDisplayHandler extends mg.k_2 implements lg.p_2 {
    public final InformationBottomSheet owner;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText view = (EditText)p1;
        List errors = (List)p2;
        mg.j_2.f(view, "<anonymous parameter 0>");
        mg.j_2.f(errors, "errors");
        if (!((Collection)errors).isEmpty()) {
            InformationBottomSheetBinding sheetBinding = this.owner.binding;
            if (sheetBinding == null) {
                mg.j_2.l("binding");

            }

            sheetBinding.documentInput.setError((CharSequence)((c5.a)bg.r_2.R(errors)).c);
        }

        return ag.q_2.a;
    }

    public FieldErrorDisplayHandler(InformationBottomSheet owner) {
        super(2);
        this.owner = owner;
    }
}
