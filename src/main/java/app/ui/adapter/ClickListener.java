/*
 * Handles clicks for three kinds of views, chosen by kind. The three object slots mean something
 * different for each kind. Kind 0 opens a popup menu for a card row and hands the card and
 * callback to RemoveCardMenuListener. Kind 1 reports a Mix and a position to a callback. Any other
 * kind fills a PixPaymentSheet from an Order and shows it. Callers must pass objects of the types
 * each branch casts to, in the expected order, or onClick throws ClassCastException.
 */
package app.ui.adapter;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import app.checkout.PixPaymentSheet;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Mix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import caltanor.fgl.com.diretodocampo.R;

public final class ClickListener implements View.OnClickListener {
  public final Object first;
  public final int kind;
  public final Object second;
  public final Object third;

  /**
   * The kind comes last in the argument list, while the three objects fill first, second and third
   * in order.
   */
  public ClickListener(Object obj, Object obj2, Object obj3, int i11) {
    this.kind = i11;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  @Override
  public void onClick(View view) {
    int i11 = 0;
    switch (this.kind) {
      case 0:
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) this.first;
        Function1 function1 = (Function1) this.second;
        PagarMeCard pagarMeCard = (PagarMeCard) this.third;
        PopupMenu popupMenu = new PopupMenu(simpleViewHolder.binding.getContainer().getContext(), (ImageButton) simpleViewHolder.binding.actionButton);
        // The Remove item is added first and R.menu.product_detail is then inflated into the same
        // menu, so the popup shows both.
        popupMenu.getMenu().add(R.id.group_delete, R.string.remove, 0, R.string.remove);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        popupMenu.setOnMenuItemClickListener(new RemoveCardMenuListener(pagarMeCard, function1));
        menuInflater.inflate(R.menu.product_detail, popupMenu.getMenu());
        popupMenu.show();
        return;
      case 1:
        Function2 function2 = (Function2) this.first;
        Mix mix = (Mix) this.second;
        ProductViewHolder2 productViewHolder2 = (ProductViewHolder2) this.third;
        int i12 = ProductViewHolder2.TYPE_PRODUCT;
        if (function2 != null) {
            // The holder's adapter position is reported only when the mix has more than one
            // product; a single-product mix always reports 0. If the callback is null, nothing is
            // called.
            if (mix.getProducts().size() > 1) {
                i11 = productViewHolder2.getBindingAdapterPosition();
            } else {
                i11 = 0;
            }
            function2.invoke(mix, Integer.valueOf(i11));
        }
        return;
      default:
        Order order = (Order) this.first;
        Integer num = (Integer) this.second;
        OrderDetailActivity orderDetailActivity = (OrderDetailActivity) this.third;
        int i13 = OrderDetailActivity.DEFAULT_INDEX;
        PixPaymentSheet pixPaymentSheet = new PixPaymentSheet();
        PixInfo pixInfo = order.getPixInfo();
        // When the order has no pix info, both expiresAt and pixCode stay null.
        pixPaymentSheet.expiresAt = pixInfo != null ? pixInfo.getExpiresAt() : null;
        PixInfo pixInfo2 = order.getPixInfo();
        pixPaymentSheet.pixCode = pixInfo2 != null ? pixInfo2.getPixQrCode() : null;
        // A null countdown becomes 0 seconds; for example, 300 becomes a totalSeconds of 300.0.
        if (num != null) {
            i11 = num.intValue();
        } else {
            i11 = 0;
        }
        pixPaymentSheet.totalSeconds = (double) i11;
        pixPaymentSheet.amount = order.getTotalPrice();
        pixPaymentSheet.orderNumber = order.getNumber();
        pixPaymentSheet.show(orderDetailActivity.getSupportFragmentManager(), "Pix bottom sheet");
        return;
    }
  }
}
