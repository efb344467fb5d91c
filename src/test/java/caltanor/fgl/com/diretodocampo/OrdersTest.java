package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.caltanor.core.orders.model.Order;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J10: the signed-in customer's orders are listed, and a tapped one opens its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    private LocalBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void ordersAreListedAndOpenTheirDetail() throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = Screens.await(() -> {
            RecyclerView view = orders.findViewById(R.id.ordersRecyclerView);
            return view.getChildCount() == 2 ? view : null;
        });
        View first = list.getChildAt(0);
        assertEquals("Pedido Nº DC-9001", ((TextView) first.findViewById(R.id.orderNumberTextView)).getText().toString());
        assertEquals("Entregue", ((TextView) first.findViewById(R.id.statusTextView)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.totalPriceTextView)).getText().toString().endsWith("26,48"));

        first.findViewById(R.id.cardView).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("DC-9001", ((Order) detail.getSerializableExtra(OrdersActivity.EXTRA_ORDER)).getNumber());
        // The detail lists the order's items.
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        Screens.await(() -> HomeTest.texts(screen.getWindow().getDecorView()).contains("Cerveja artesanal 500 ml"));
    }
}
