/*
 * Chat view model built on REST calls and a per-chat WebSocket. The constructor either reloads an
 * existing chat by id or creates a new one for the stored customer. Both callbacks set chatId and
 * call connectWebSocket, which opens the socket; the socket's listener replaces the messages
 * LiveData on each frame. sendMessage posts through the market API using chatId, and disconnect
 * closes the socket, so connectWebSocket must have run first.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.remote.MarketApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import chat.ChatConnection;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.chat.activities.ChatActivity$MessageSentCallback;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import app.tutorial.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import services.ServiceLocator;

import app.events.BrandMarketCache;
import app.events.PrefsStore;

import text.StringUtils;

import okhttp3.WebSocket;
import com.google.gson.GsonBuilder;

public final class LegacyChatViewModel extends ViewModel implements ChatConnection {

    /**
     * Lazily created MutableLiveData holding an ArrayList; ReceiveMessagesCoroutine clears and
     * refills this same list in place.
     */
    public final Lazy messages;
    /**
     * Stays null until a loadChat or createChat callback reports success with no error.
     */
    public Integer chatId;
    /**
     * Assigned only by connectWebSocket; disconnect and ReceiveMessagesCoroutine throw if it is
     * still null.
     */
    public WebSocket webSocket;
    /**
     * Returned by getChatId; it is separate from the numeric chatId used for REST and socket URLs.
     */
    public final String chatKey;

    public LegacyChatViewModel(Integer existingChatId, String chatKey) {
        this.chatKey = chatKey;
        this.messages = LazyKt.lazy(MessagesLiveDataInitializer.INSTANCE);
        Unit unit = null;
        ServiceLocator.ApiProvider api = ServiceLocator.api;
        Market market = null;
        // unit works as a flag: it is set only on this branch, so the create path below runs only
        // when no existing id was given.
        if (existingChatId != null) {
            existingChatId.intValue();
            api.getMarketApi().loadChat(existingChatId, new ChatIdUpdateListener(this));
            unit = Unit.INSTANCE;

        }
        if (unit == null) {
            Customer.Companion.getClass();
            Customer customer = Customer.Companion.loadFromStorage();
            String name = customer.getName();
            if (name == null) {
                name = "";
            }
            Number customerId = customer.getId();
            // A stored customer without an id creates no chat, so chatId stays null and connect
            // does nothing.
            if (customerId != null) {
                int intValue = customerId.intValue();
                String pushUserId = CoreApplication.Companion.getDatabase().readString("PUSH_USER_ID_KEY");
                // The current market is cached after it is first read from storage
                loadMarket:
                {
                    // When no market is cached, the stored JSON is parsed with Gson and cached. An
                    // empty stored string breaks out with market still null. A parse failure
                    // resets the cache to null and falls through to read that null.
                    if (BrandMarketCache.market == null) {
                        try {
                            PrefsStore database = CoreApplication.Companion.getDatabase();
                            if (database.readString("CURRENT_MARKET_V20").length() == 0) {
                                break loadMarket;
                            }
                            Market.Companion companion = Market.Companion;
                            String marketJson = database.readString("CURRENT_MARKET_V20");
                            companion.getClass();
                            market = BrandMarketCache.market = (Market) new GsonBuilder().create().fromJson(marketJson, Market.class);
                            break loadMarket;
                        } catch (Exception e) {
                            BrandMarketCache.market = null;
                        }
                    }
                    market = BrandMarketCache.market;
                }
                String marketId;
                // A missing market or market id sends an empty market id to createChat.
                if (market == null || (marketId = market.getId()) == null) {
                    marketId = "";
                }
                api.getMarketApi().createChat(intValue, name, pushUserId, marketId, new ChatIdUpdateHandler(this));
            }
        }

    }

    @Override
    public final MutableLiveData getState() {
        return (MutableLiveData) this.messages.getValue();
    }

    @Override
    public final void sendMessage(String message, ChatActivity$MessageSentCallback sentCallback) {
        Intrinsics.checkNotNullParameter(message, "message");
        MarketApi marketApi = ServiceLocator.api.getMarketApi();
        Integer chatId = this.chatId;
        // With no chatId yet, the message is sent for chat 0.
        marketApi.sendMessage(chatId != null ? chatId.intValue() : 0, message, new SendMessageResultCallback(sentCallback));
    }

    @Override
    public final String getChatId() {
        return this.chatKey;
    }

    @Override
    public final void disconnect() {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            // Code 1000 is the normal-closure status in the WebSocket close handshake.
            webSocket.close(1000, "Activity Stopped");
        } else {
            // Calling disconnect before any socket was opened throws instead of returning quietly.
            Intrinsics.throwUninitializedPropertyAccessException("webSocket");
            throw null;
        }
    }

    /**
     * The socket is opened as soon as the chat id arrives; a later connect opens it again once the
     * id is known. The token is not used by this REST and WebSocket chat.
     */
    @Override
    public final void connect(String token, com.caltanor.core.chat.activities.ChatActivity.ConnectionListener listener) {
        // Does nothing until chatId is known. Each call builds a new socket and replaces the
        // stored reference.
        if (this.chatId != null) {
            connectWebSocket(this);
        }
    }

    public static final void connectWebSocket(LegacyChatViewModel legacyChatViewModel) {
        AppConfig config = AppConfigHolder.accessor.getInstance().config;
        Intrinsics.checkNotNull(config);
        StringBuilder sb = new StringBuilder();
        sb.append(config.baseUrl);
        sb.append("/websockets/chats/");
        Integer chatId = legacyChatViewModel.chatId;
        sb.append(chatId);
        String socketUrl = StringUtils.replace(sb.toString(), "https", "wss");
        Request.Builder builder = new Request.Builder();
        builder.url(socketUrl);
        Request request = builder.build();
        // A new OkHttpClient is created for every connection; the listener holds this view model
        // so it can update its messages.
        legacyChatViewModel.webSocket = new OkHttpClient().newWebSocket(request, new LegacyChatWebSocketListener(legacyChatViewModel));
    }

}
