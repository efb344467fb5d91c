// Stands in for the shop's chat socket (`/websockets/chats/{chatId}` on the main host), which the
// JDK's HTTP server cannot upgrade: OkHttp's mockwebserver listens on its own port of 127.0.0.1
// and upgrades the connection; the messages come from the backend's state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * The chats' sockets: on connect, and after each change of the chat, the app gets one text frame
 * with the chat's whole message list (a JSON array); its answer "market_messages_readed" marks the
 * market's messages read.
 */
final class ChatSockets extends Dispatcher {

    private static final Pattern PATH = Pattern.compile("/websockets/chats/(\\d+)");

    /** The chat of an id, as the backend keeps it (null if none); read under the lock. */
    private final Function<String, JsonObject> chats;
    private final Object lock;
    private final MockWebServer server = new MockWebServer();
    /** The open sockets, each with the id of its chat. */
    private final Map<WebSocket, String> open = new LinkedHashMap<>();

    ChatSockets(Function<String, JsonObject> chats, Object lock) {
        this.chats = chats;
        this.lock = lock;
    }

    void start() {
        server.setDispatcher(this);
        try {
            server.start(InetAddress.getLoopbackAddress(), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    int port() {
        return server.getPort();
    }

    void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Matcher m = PATH.matcher(String.valueOf(request.getPath()));
        if (!m.matches()) {
            return new MockResponse().setResponseCode(404);
        }
        String chatId = m.group(1);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (lock) {
                    open.put(socket, chatId);
                    send(socket, chatId);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                read(chatId, text);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                read(chatId, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
                forget(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable failure, Response response) {
                forget(socket);
            }
        });
    }

    /** Sends the chat's messages to every socket open on it; called under the lock. */
    void changed(String chatId) {
        open.forEach((socket, id) -> {
            if (id.equals(chatId)) {
                send(socket, id);
            }
        });
    }

    private void send(WebSocket socket, String chatId) {
        JsonObject chat = chats.apply(chatId);
        socket.send(chat == null ? "[]" : chat.getAsJsonArray("messages").toString());
    }

    /** The app's answer to a frame: it has read the market's messages. */
    private void read(String chatId, String text) {
        synchronized (lock) {
            JsonObject chat = chats.apply(chatId);
            if (chat == null || !text.equals("market_messages_readed")) {
                return;
            }
            for (JsonElement element : chat.getAsJsonArray("messages")) {
                JsonObject message = element.getAsJsonObject();
                if (message.get("from_market").getAsBoolean() && !message.has("read_at")) {
                    message.addProperty("read_at", Instant.now().toString());
                }
            }
        }
    }

    private void forget(WebSocket socket) {
        synchronized (lock) {
            open.remove(socket);
        }
    }
}
