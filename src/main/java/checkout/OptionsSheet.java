/*
 * Adds to the bottom sheet only a public onConfirm action, which stays null until a caller assigns
 * it.
 */
package checkout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bottom sheet of options whose confirm button runs onConfirm and then closes the sheet
 * (app.clicklistener.ClickDispatcher's default case).
 */
public class OptionsSheet extends BottomSheetDialogFragment {
    public Function0<Unit> onConfirm;
}
