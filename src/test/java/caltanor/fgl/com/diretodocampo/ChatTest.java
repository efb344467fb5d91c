/*
 * Exercises the customer's chat screen against a local backend that is started, given the
 * drive-thru market and a signed-in customer before each test, and stopped after it. The first
 * test opens the market chat directly and checks it against the backend's first chat: the store's
 * message is marked read, the customer's message lands as the second one, and a message the store
 * pushes appears. The second test reaches the chat through the first order's chat button and
 * checks that the chat created for it is tied to an order and lacks the market chat's welcome.
 */
package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.orders.activities.OrdersActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The signed-in customer's chat with the chosen market, or about one order, is opened on the
 * backend; the chat's socket shows its messages, the store's and the ones the customer sends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    /**
     * The store's message in the market chat; the order chat test asserts it is absent to tell the
     * two chats apart.
     */
    private static final String WELCOME = "Olá, Maria! Em que podemos ajudar?";

    private LocalBackend backend;

    @Before
    public void signIn() throws Exception {
        // Started before the market is chosen and the customer signed in, and kept in a field so
        // the After method can stop it.
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theMarketsChatShowsItsMessagesAsTheyChange() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // The customer's chat with this market is the one the backend keeps, with the store's message.
        awaitShown(chat, WELCOME);
        // The test keeps this object and reads it again below, so it shows what the app later does
        // to the chat.
        JsonObject opened = backend.server().chats().get(0).getAsJsonObject();
        // The app answers each list it gets: the store's message is read.
        Screens.await(() -> opened.getAsJsonArray("messages").get(0).getAsJsonObject().has("read_at"));

        send(chat, "Vocês têm morango orgânico?");
        // Index 1 because the store's welcome is already message 0.
        assertEquals("Vocês têm morango orgânico?", opened.getAsJsonArray("messages").get(1).getAsJsonObject().get("text").getAsString());
        // The store's reply is addressed to the chat by its id and must appear without any further
        // action from the customer.
        backend.server().storeMessage(opened.get("id").getAsString(), "Temos sim, chegou hoje.");
        awaitShown(chat, "Temos sim, chegou hoje.");
    }

    @Test
    public void anOrdersChatShowsItsOwnMessages() throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = OrdersTest.listOf(orders);
        View chatButton = list.getChildAt(0).findViewById(R.id.chatButton);
        assertEquals(View.VISIBLE, chatButton.getVisibility());
        chatButton.performClick();
        // Robolectric records the intent the click started but does not launch it, so the chat
        // activity is built from that intent here.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // Waits for the view model's chatId so the message below is sent to the order's chat.
        Screens.await(() -> chat.viewModel.chatId);

        send(chat, "Posso retirar às 15h?");
        // The order's chat is the backend's second chat, after the market chat at index 0; its
        // order_id ties it to an order.
        assertEquals(9001, backend.server().chats().get(1).getAsJsonObject().get("order_id").getAsInt());
        assertFalse(HomeTest.texts(chat.binding.recyclerView).contains(WELCOME));
    }

    /** Types the message and taps send; it is shown once the socket brings it back. */
    private static void send(ChatActivity chat, String message) throws InterruptedException {
        TextView text = chat.binding.searchTextView;
        text.setText(message);
        chat.binding.actionView.performClick();
        // An emptied field shows the app accepted the send; only then is the message awaited in
        // the list.
        Screens.await(() -> text.getText().length() == 0);
        awaitShown(chat, message);
    }

    private static void awaitShown(ChatActivity chat, String message) throws InterruptedException {
        // The recycler view's texts are gathered on every poll, so the message counts as soon as a
        // row shows it.
        Screens.await(() -> HomeTest.texts(chat.binding.recyclerView).contains(message));
    }
}
