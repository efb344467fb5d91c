/*
 * Keeps the token given at construction and writes it into the layout's text view once the dialog
 * is created; the close button only dismisses.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Locker pickup: shows the order's locker code, which the customer types at the locker to open it.
 */
public final class LockerDialog extends Dialog {
    private final String lockerToken;

    public LockerDialog(Context context, String lockerToken) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.lockerToken = lockerToken;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locker_dialog);
        // setContentView must come first, or findViewById has no views to search; locker_dialog
        // must contain lockerTokenTextView.
        TextView lockerTokenTextView = findViewById(R.id.lockerTokenTextView);
        lockerTokenTextView.setText(lockerToken);
        // Close only dismisses; nothing about the order changes.
        findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());
    }
}
