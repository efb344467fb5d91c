package com.caltanor.core.singletons;

import app.events.PixWebSocketListener;
import app.events.PrefsStore;

import com.caltanor.core.CoreApplication;

import hh.c0_2;
import hh.s_2;
import hh.u_2;

import text.UrlFormatter;

public final class PixWebSocket {

    static public final class Shared {

        static public final Shared INSTANCE = new Shared();

        private static c0_2 webSocket;

        /**
         * Opens a realtime socket for the last stored Pix order; an id of zero or less means none,
         * and nothing happens.
         */
        public static void connectToLastPixOrder() {
            PrefsStore prefs = CoreApplication.Companion.getObservable();
            final int lastPixOrder = prefs.readInt("LAST_PIX_ORDER_ID");

            if (lastPixOrder <= 0) return;

            final String url = UrlFormatter.formatUrl("https://realtime.example/websockets/orders/", lastPixOrder);

            u_2.a builder = new u_2.a();
            builder.d(url);
            final u_2 request = builder.a();
            // Only one socket is kept; the previous one is closed with normal close code 1000
            // before replacing it.
            if (webSocket != null) {
                webSocket.a(1000, "Starting another");
            }

            s_2 realWebSocket = new s_2();
            webSocket = realWebSocket.a(request, new PixWebSocketListener());
        }


    }
}
