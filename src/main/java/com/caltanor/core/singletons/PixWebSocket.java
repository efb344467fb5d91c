/*
 * Opens a websocket for the last Pix order id stored in preferences, building the URL from a fixed
 * base plus that id and listening through PixWebSocketListener. Any earlier socket is closed
 * first. An id of 0 or less does nothing.
 */
package com.caltanor.core.singletons;

import app.events.PixWebSocketListener;
import app.events.PrefsStore;

import com.caltanor.core.CoreApplication;

import okhttp3.WebSocket;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import text.UrlFormatter;

public final class PixWebSocket {

    static public final class Shared {

        static public final Shared INSTANCE = new Shared();

        private static WebSocket webSocket;

        public static void connectToLastPixOrder() {
            PrefsStore prefs = CoreApplication.Companion.getObservable();
            final int lastPixOrder = prefs.readInt("LAST_PIX_ORDER_ID");

            if (lastPixOrder <= 0) return;

            final String url = UrlFormatter.formatUrl("https://realtime.example/websockets/orders/", lastPixOrder);

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            final Request request = builder.build();
            if (webSocket != null) {
                // Closes the previous socket with the normal-closure code 1000 so only one order
                // socket stays open.
                webSocket.close(1000, "Starting another");
            }

            OkHttpClient realWebSocket = new OkHttpClient();
            webSocket = realWebSocket.newWebSocket(request, new PixWebSocketListener());
        }


    }
}
