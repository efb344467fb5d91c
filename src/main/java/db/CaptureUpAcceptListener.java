/*
 * Routes clicks from several screens through one listener: kind selects the case in onClick, which
 * casts target and argument to the types that case expects. The creator must pair kind with
 * matching objects, because a mismatch shows up as ClassCastException only when the view is
 * clicked. Any kind without its own case, 9 among them, copies the order's Pix code.
 */
package db;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.orders.activities.CaptureUpState;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.model.Product;

import api.ServiceLocator;
import app.category.ui.OrderPaymentFragment;
import app.click.ClickRouter;
import app.orders.ui.ActivityRetryHandler;
import app.orders.ui.OrderViewModel;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.DeliveryMethodViewHolder;
import app.ui.adapter.ProductViewHolder;

/**
 * One click listener shared by several screens; kind picks what target and argument are:
 * 0 the update snackbar's install action, 2 a cart row's preferences button, 3 a delivery method's
 * next-hours button, 6 a saved card, 8 refusing a capture-up price change and 9 copying the Pix code.
 */
public final class CaptureUpAcceptListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CaptureUpAcceptListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The router installs the downloaded update; the snackbar then goes away.
                ((ClickRouter) argument).onClick(view);
                ((Snackbar) target).dismiss();
                return;
            case 2: {
                // Preferences are chosen on the product's own screen.
                ProductViewHolder holder = (ProductViewHolder) target;
                // A holder with no product callback ignores the click instead of throwing.
                if (holder.onProductClick != null) {
                    holder.onProductClick.invoke((Product) argument);
                }
                return;
            }
            case 3: {
                // The next hours are chosen on the schedule that follows choosing the method, so
                // the button chooses it like the row does.
                DeliveryMethodViewHolder holder = (DeliveryMethodViewHolder) target;
                // The callback is invoked without a null check, so the holder's onClickListener
                // must be set before this button is clicked.
                holder.onClickListener.invoke((DeliveryMethod) argument, holder.dialog);
                return;
            }
            case 6: {
                CardViewHolder holder = (CardViewHolder) target;
                if (holder.onCardClick != null) {
                    holder.onCardClick.invoke((PagarMeCard) argument);
                }
                return;
            }
            case 8:
                // No local state changes here; the answer goes out only through answerCaptureUp's
                // request.
                answerCaptureUp((OrderDetailActivity) target, (CaptureUpResponse) argument, "refused");
                return;
            default: {
                OrderPaymentFragment fragment = (OrderPaymentFragment) target;
                OnlineBuy onlineBuy = ((OrderShowResponse) argument).getOnlineBuy();
                // With no online buy or no QR code, the empty string is copied and the toast still
                // shows.
                String code = onlineBuy != null && onlineBuy.getPixQrCode() != null ? onlineBuy.getPixQrCode() : "";
                Context context = fragment.requireContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "Pix" is the clip's description; the code text is what gets pasted.
                clipboard.setPrimaryClip(ClipData.newPlainText("Pix", code));
                Toast.makeText(context, "Código Pix copiado", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the customer's answer to the price change of the last order, as the accept button
     * does with "accepted".
     */
    private static void answerCaptureUp(OrderDetailActivity activity, CaptureUpResponse response, String status) {
        OrderViewModel model = activity.model;
        // Without a view model, nothing is sent and the click has no visible effect.
        if (model == null) {
            return;
        }
        try {
            // The order id comes from the stored value, not from the response, so this answers
            // whichever order was saved there last.
            int lastOrderId = CoreApplication.Companion.getDatabase().getInt("LAST_ORDER_ID_V20");
            // captureLiveData holds a LiveData whose value is the current CaptureUpResponse; when
            // that value is null, 0 is sent as the capture-up id.
            CaptureUpResponse current = (CaptureUpResponse) ((LiveData) model.captureLiveData.getValue()).getValue();
            // ActivityRetryHandler wraps a CaptureUpState built from the clicked response, not
            // from current.
            ServiceLocator.INSTANCE.getMarketApi().fetchOrderTracking(lastOrderId, current != null ? current.getId() : 0,
                    status, new ActivityRetryHandler(new CaptureUpState(response)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
