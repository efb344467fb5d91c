/*
 * Builds the list in onCreate and then asks the market API for operating days with the order's
 * delivery method, neighborhood, id and market. The answer goes to showTimes, which fills two
 * parallel lists: times holds the OperatingTime objects and adapter holds their labels, so a row's
 * position picks its time. A tap dismisses the dialog before it hands the chosen time to
 * onTimeChosen.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.remote.MarketApi;

import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import format.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import caltanor.fgl.com.diretodocampo.R;

/**
 * Offered before an order is cancelled: lists the delivery times the order can be moved to (the
 * market's times for its delivery method, asked for with the order as the one rescheduled) and
 * hands the time the customer picks to onTimeChosen.
 */
public final class CancelOrderDialog extends Dialog {
    private final Order order;
    private final Function1<? super OperatingTime, ?> onTimeChosen;
    /**
     * Kept in step with adapter, so that entry i of times is the time shown in row i.
     */
    private final List<OperatingTime> times = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView messageTextView;

    public CancelOrderDialog(Context context, Order order, Function1<? super OperatingTime, ?> onTimeChosen) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.order = order;
        this.onTimeChosen = onTimeChosen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_order_dialog);
        messageTextView = findViewById(R.id.messageTextView);
        ListView timesListView = findViewById(R.id.timesListView);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        timesListView.setAdapter(adapter);
        // The position is used directly as an index into times, which works because showTimes adds
        // each time and its label together.
        timesListView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            onTimeChosen.invoke(times.get(position));
        });
        findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());
        MarketApi api = services.ServiceLocator.marketApi();
        // The market id is sent as text. The request's third callback argument is not used here.
        api.fetchOperatingDays(order.getDeliveryMethodId(), order.getNeighborhoodId(), order.getId(),
                String.valueOf(order.getMarketId()), new Function3<List<OperatingDay>, String, String, Unit>() {
                    @Override
                    public Unit invoke(List<OperatingDay> days, String error, String message) {
                        showTimes(days, error);
                        return Unit.INSTANCE;
                    }
                });
    }

    /** Lists each enabled time as "day, start - end"; an error or no time shows a message instead. */
    private void showTimes(List<OperatingDay> days, String error) {
        // Both lists are cleared together so that a second answer replaces the rows instead of
        // adding to them.
        times.clear();
        adapter.clear();
        // With an error or a null list, no rows are added, and the message below explains why.
        if (error == null && days != null) {
            for (OperatingDay day : days) {
                for (OperatingTime time : day.getOperatingTimes()) {
                    // Disabled times are left out of both lists. For example, a day with three
                    // times, one of them disabled, adds two rows.
                    if (time.getEnabled()) {
                        times.add(time);
                        adapter.add(day.getDisplayName() + ", " + FormatUtils.formatTime(time.getStartTime())
                                + " - " + FormatUtils.formatTime(time.getEndTime()));
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (times.isEmpty()) {
            // The API's error text wins, and the empty-schedule string is shown only when there
            // was no error.
            messageTextView.setText(error != null ? error : getContext().getString(R.string.reschedule_empty));
            messageTextView.setVisibility(View.VISIBLE);
        }
    }
}
