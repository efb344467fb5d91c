/*
 * Routes one click by kind: for the cash form the sheet is dismissed, and for the Pix sheet its
 * code is copied and a long toast confirms it.
 */
package handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.checkout.MoneyFormSheet;
import app.checkout.PixPaymentSheet;

/**
 * Click on the Pix sheet's copy icon: puts the Pix code on the clipboard and says so, like the
 * sheet's copy button.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    /** Which caller made the listener: the cash form's close button is 11, the Pix sheet's copy icon 13. */
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 11 only dismisses, and returning here keeps the clipboard code below from casting
        // the cash form to the Pix sheet.
        if (kind == 11) {
            ((MoneyFormSheet) target).dismiss();
            return;
        }
        // Every kind other than 11 lands here, so target must then be a PixPaymentSheet or the
        // cast throws.
        PixPaymentSheet sheet = (PixPaymentSheet) target;
        ClipboardManager clipboard = ContextCompat.getSystemService(sheet.requireContext(), ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("label", sheet.pixCode));
        }
        Toast.makeText(sheet.requireContext(), "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
    }
}
