/*
 * Builds a dialog in code, with no layout file: a padded vertical column holding the message text
 * above a full-width accept button, whose clicks go to ClickRouter with this dialog and ACCEPT.
 */
package brand;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.ClickRouter;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Asks the customer to accept the brand's notifications; accepting saves every acceptance for
 * the stored customer (ClickRouter action 8) and closes the dialog.
 */
public final class BrandAcceptanceDialog extends Dialog {
    /** ClickRouter's action for the accept button. */
    public static final int ACCEPT = 8;

    public BrandAcceptanceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels and truncates; at density 2.0 the padding is 32 px, at 2.625 it
        // is 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText(R.string.brand_acceptances_message);
        column.addView(message);
        Button accept = new Button(context);
        accept.setText(R.string.brand_acceptances_accept);
        accept.setOnClickListener(new ClickRouter(this, ACCEPT));
        // MATCH_PARENT width stretches the button across the column, while the message keeps the
        // column's default params.
        column.addView(accept, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(column);
    }
}
