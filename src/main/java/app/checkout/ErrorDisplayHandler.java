package app.checkout;

import android.widget.EditText;

import java.util.Collection;
import java.util.List;

import ui.binding.InformationBottomSheetBinding;

/**
 * Shows the first validation error on the document input layout; an empty list changes nothing.
 */
public final class ErrorDisplayHandler extends mg.k_2 implements lg.p_2 {
    public final DocumentInputFragment sheet;

    public ErrorDisplayHandler(DocumentInputFragment documentInputFragment) {
        super(2);
        this.sheet = documentInputFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj2;
        mg.j_2.f((EditText) obj, "<anonymous parameter 0>");
        mg.j_2.f(list, "errors");
        if (!((Collection) list).isEmpty()) {
            InformationBottomSheetBinding binding = this.sheet.binding;
            // A missing binding throws an uninitialized-property error.
            if (binding != null) {
                binding.inputLayout.setError(((c5.a) bg.r_2.R(list)).c);
            } else {
                mg.j_2.l("binding");
                throw null;
            }
        }
        return ag.q_2.a;
    }
}
