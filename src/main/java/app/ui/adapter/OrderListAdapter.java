/*
 * Lists orders in a RecyclerView, one card per Order, with number, address or a fixed text, total,
 * delivery ranges and a status drawn in its own color. The adapter stores three click callbacks
 * and a canChat flag and hands them to each OrderViewHolder it creates; binding then attaches
 * listeners that receive the holder and the order. The rate and chat buttons are shown or hidden
 * on every bind from the order's flags and the holder's showActions flag.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authui.ClickListener;
import kotlin.Unit;
import com.caltanor.core.orders.activities.ChatClickListener;
import com.caltanor.core.orders.activities.OrderClickListener;
import com.caltanor.core.orders.activities.RateOrderClickListener;
import com.caltanor.core.orders.model.Order;
import format.FormatUtils;
import handlers.ItemClickListener;
import kotlin.jvm.functions.Function1;
import ui.binding.ListItemBinding;

import java.util.List;
import java.util.Locale;

import caltanor.fgl.com.diretodocampo.R;
import androidx.viewbinding.ViewBindings;

public final class OrderListAdapter extends RecyclerView.Adapter {
    /**
     * The three callbacks and canChat are not used by the adapter itself; each new OrderViewHolder
     * receives them.
     */
    public final Function1<Order, Unit> onOrderClick;
    public final Function1<Order, Unit> onRateClick;
    public final Function1<Order, Unit> onChatClick;
    public final boolean canChat;
    public final List<Order> orders;

    /**
     * The listener classes are stored as Function1<Order, Unit>, so each must implement that type;
     * the list is kept by reference.
     */
    public OrderListAdapter(List<Order> list, OrderClickListener onOrderClick, RateOrderClickListener onRateClick, ChatClickListener onChatClick, boolean canChat) {
        orders = list;
        this.onOrderClick = onOrderClick;
        this.onRateClick = onRateClick;
        this.onChatClick = onChatClick;
        this.canChat = canChat;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns OrderViewHolder.
        OrderViewHolder holder1 = (OrderViewHolder) holder;
        Order order = orders.get(position);
        ListItemBinding viewBinding = holder1.binding;
        viewBinding.orderNumberTextView.setText("Pedido N\u00ba " + order.getNumber());
        // Drive-thru orders show a fixed text instead of the delivery address.
        viewBinding.addressTextView.setText(order.isDrivethru() ? "Retirada em loja" : order.getAddress());
        ((TextView) viewBinding.totalPriceTextView).setText(FormatUtils.formatPrice(order.getTotalPrice()));
        ((TextView) viewBinding.deliveryDateTimeTextView).setText(order.getDeliveryDateTimeRangeString());
        TextView textView = (TextView) viewBinding.deliveryMonthTimeTextView;
        String deliveryMonthTimeRangeString = order.getDeliveryMonthTimeRangeString();
        Locale locale = Locale.getDefault();
        // Upper-casing uses the device's default locale, so the result follows that locale's
        // casing rules, for example Turkish dotted capitals.
        String upperCase = deliveryMonthTimeRangeString.toUpperCase(locale);
        textView.setText(upperCase);
        TextView statusTextView = viewBinding.statusTextView;
        statusTextView.setText(order.getStatus().getDisplayName());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse, so such a status color makes the
        // bind fail.
        statusTextView.setTextColor(Color.parseColor(order.getStatus().getColor()));
        boolean showChat = false;
        // The rate button is offered only when getCanRate() and getHasNotExpiratedRate() are both
        // true; otherwise it is set to GONE, where it cannot be clicked, so its old listener needs
        // no clearing.
        if (order.getCanRate() && order.getHasNotExpiratedRate()) {
            ImageButton rateOrderButton = (ImageButton) viewBinding.rateOrderButton;
            rateOrderButton.setVisibility(0);
            rateOrderButton.setOnClickListener(new ClickListener(6, holder1, order));
        } else {
            ImageButton rateOrderButton2 = (ImageButton) viewBinding.rateOrderButton;
            rateOrderButton2.setVisibility(8);
        }
        ((CardView) viewBinding.cardView).setOnClickListener(new MultiClickListener(5, holder1, order));
        ImageButton chatButton = (ImageButton) viewBinding.chatButton;
        // Both the holder's showActions flag and the order's getCanChat() must be true; for
        // example showActions true with getCanChat() false leaves showChat false and the button
        // becomes GONE.
        if (holder1.showActions && order.getCanChat()) {
            showChat = true;
        }
        if (showChat) {
            chatButton.setVisibility(0);
            chatButton.setOnClickListener(new ItemClickListener(7, holder1, order));
            // Returning here skips the hiding step below, which runs only for rows without chat.
            return;
        }
        chatButton.setVisibility(8);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_info_recyclerview_item, parent, false);
        // i takes each child's id before its lookup, so the exception names the first of the nine
        // required views that is absent.
        int i = R.id.addressTextView;
        TextView addressTextView = (TextView) ViewBindings.findChildViewById(view, R.id.addressTextView);
        if (addressTextView != null) {
            i = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
                i = R.id.chatButton;
                ImageButton chatButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.chatButton);
                if (chatButton != null) {
                    i = R.id.deliveryDateTimeTextView;
                    TextView deliveryDateTimeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.deliveryDateTimeTextView);
                    if (deliveryDateTimeTextView != null) {
                        i = R.id.deliveryMonthTimeTextView;
                        TextView deliveryMonthTimeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.deliveryMonthTimeTextView);
                        if (deliveryMonthTimeTextView != null) {
                            i = R.id.orderNumberTextView;
                            TextView orderNumberTextView = (TextView) ViewBindings.findChildViewById(view, R.id.orderNumberTextView);
                            if (orderNumberTextView != null) {
                                i = R.id.rateOrderButton;
                                ImageButton rateOrderButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.rateOrderButton);
                                if (rateOrderButton != null) {
                                    i = R.id.statusTextView;
                                    TextView statusTextView = (TextView) ViewBindings.findChildViewById(view, R.id.statusTextView);
                                    if (statusTextView != null) {
                                        i = R.id.totalPriceTextView;
                                        TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalPriceTextView);
                                        if (totalPriceTextView != null) {
                                            // The row layout's root must be a ConstraintLayout or
                                            // this cast throws.
                                            ListItemBinding viewBinding = new ListItemBinding((ConstraintLayout) view, addressTextView, cardView, chatButton, deliveryDateTimeTextView, deliveryMonthTimeTextView, orderNumberTextView, rateOrderButton, statusTextView, totalPriceTextView);
                                            return new OrderViewHolder(viewBinding, onOrderClick, onRateClick, onChatClick, canChat);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
