/*
 * Builds its view from request_arrival_dialog in onCreate, fills in the orientation text and wires
 * two buttons: notify calls MarketApi.fetchSettings for the order with a ResultDialogHandler for
 * the answer, and close goes through ClickDispatcher2.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.click.ClickDispatcher2;
import app.remote.MarketApi;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Drive-thru pickup: shows the market's orientation and, on the button, tells the market that the
 * customer has arrived for the order; ResultDialogHandler shows the outcome.
 */
public final class RequestArrivalDialog extends Dialog {
    public final int orderId;
    public final Context context;
    public final String orientation;

    public RequestArrivalDialog(int orderId, Context context, String orientation) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.orderId = orderId;
        this.context = context;
        this.orientation = orientation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_arrival_dialog);
        TextView orientationTextView = findViewById(R.id.orientationTextView);
        orientationTextView.setText(orientation);
        Button notifyArrivalButton = findViewById(R.id.notifyArrivalButton);
        notifyArrivalButton.setOnClickListener(v -> {
            // Dismissing before the request goes out means the outcome is shown on its own rather
            // than over this dialog; the handler still receives this dialog.
            dismiss();
            MarketApi api = services.ServiceLocator.marketApi();
            api.fetchSettings(orderId, new ResultDialogHandler(this));
        });
        // Code 9 of the dispatcher closes this dialog.
        findViewById(R.id.closeButton).setOnClickListener(new ClickDispatcher2(this, 9));
    }
}
