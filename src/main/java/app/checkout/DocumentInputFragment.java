/*
 * A common base that exposes the information sheet's binding to the document field helpers as a
 * public field.
 */
package app.checkout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ui.binding.InformationBottomSheetBinding;

/**
 * The customer information sheet as its document field helpers see it: the sheet's views.
 */
public abstract class DocumentInputFragment extends BottomSheetDialogFragment {
    /**
     * Null until a subclass or caller assigns it.
     */
    public InformationBottomSheetBinding binding;
}
