package app.checkout;

import android.widget.EditText;

import bindings.DocumentInputBinding;

import java.util.List;

/**
 * Shows the first validation error on the document input. It does not scroll.
 */
public final class FieldErrorHandler extends mg.k_2 implements lg.p_2<EditText, List<? extends c5.a>, ag.q_2> {
    public final DocumentInputFragment this$0;

    public FieldErrorHandler(DocumentInputFragment documentInputFragment) {
        this.this$0 = documentInputFragment;
        super(2);
    }

    @Override // lg.p_2
    public final ag.q_2 invoke(EditText editText, List<? extends c5.a> list) {
        DocumentInputBinding inputBinding;
        EditText editText2 = editText;
        List<? extends c5.a> list2 = list;
        mg.j_2.f(editText2, "<anonymous parameter 0>");
        mg.j_2.f(list2, "errors");
        // An empty list leaves any error already shown in place.
        if (!list2.isEmpty()) {
            inputBinding = this.this$0.binding;
            // Throws when the binding is absent, which happens when the callback runs before the
            // view is created.
            if (inputBinding != null) {
                inputBinding.inputLayout.setError(((c5.a) bg.r_2.R(list2)).c);
            } else {
                mg.j_2.l("binding");
                throw null;
            }
        }
        return ag.q_2.a;
    }
}
