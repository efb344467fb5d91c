/*
 * Gives the address sheet's field callbacks two entry points, onAddressChanged and reload, and
 * both rerun the subclass's updateContinueButton. Because they are final, that method is the only
 * place where a subclass decides the button's state.
 */
package app.checkout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ui.binding.FieldBinding;

/**
 * The delivery address form sheet as its field callbacks see it: the form's views and the
 * Continue button check that every text change runs.
 */
public abstract class AddressFormFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int STATE = 0;
    public static final int INITIAL_VALUE = 0;

    public FieldBinding binding;

    /** Enables the Continue button only when the required address fields are filled. */
    public abstract void updateContinueButton();

    /** Runs after an address field changed. */
    public final void onAddressChanged() {
        updateContinueButton();
    }

    /** Runs after the street changed. */
    public final void reload() {
        updateContinueButton();
    }
}
