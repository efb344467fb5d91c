/*
 * On click, casts target to the information sheet, runs its onRefuse action when present and then
 * dismisses the sheet in every case.
 */
package clicks;

import android.view.View;

import app.checkout.InformationBottomSheet;

/**
 * Click on the customer information sheet's refuse button (kind 14): runs the sheet's refuse
 * action, if any, and closes the sheet.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A target of any other type makes this cast throw ClassCastException.
        InformationBottomSheet sheet = (InformationBottomSheet) target;
        if (sheet.onRefuse != null) {
            sheet.onRefuse.invoke();
        }
        sheet.dismiss();
    }
}
