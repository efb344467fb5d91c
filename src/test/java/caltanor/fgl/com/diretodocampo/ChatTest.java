package caltanor.fgl.com.diretodocampo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import caltanor.fgl.com.diretodocampo.support.LocalBackend;
import caltanor.fgl.com.diretodocampo.support.Markets;
import caltanor.fgl.com.diretodocampo.support.Screens;
import caltanor.fgl.com.diretodocampo.support.SignedIn;

import com.caltanor.core.chat.activities.ChatActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * J15: the signed-in customer's chat with the chosen market is opened on the backend, and a typed
 * message is kept in it (the market's answers come over the chat's socket, not served here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    private LocalBackend backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aMessageToTheStoreIsKeptInTheCustomersChat() throws Exception {
        backend = LocalBackend.start();
        Markets.chooseDrivethruMarket();
        SignedIn.customer();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        Screens.await(() -> chat.viewModel.chatId);
        JsonObject opened = backend.server().chats().get(0).getAsJsonObject();
        assertEquals(501, opened.get("customer_id").getAsInt());
        assertEquals(132, opened.get("market_id").getAsInt());

        TextView text = chat.binding.searchTextView;
        text.setText("Vocês têm morango orgânico?");
        chat.binding.actionView.performClick();
        Screens.await(() -> opened.getAsJsonArray("messages").size() == 1 && text.getText().length() == 0);
        assertEquals("Vocês têm morango orgânico?", opened.getAsJsonArray("messages").get(0).getAsJsonObject().get("text").getAsString());
    }
}
