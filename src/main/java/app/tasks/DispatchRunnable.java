/*
 * run clears the two stored Pix values before it closes the socket, and every run repeats the same
 * steps whatever kind holds.
 */
package app.tasks;

import app.events.PrefsStore;
import okhttp3.WebSocket;

/**
 * Ends the wait for a Pix payment when its expiry time comes (kind 4, posted by the Pix socket on
 * open): forgets the stored Pix order and closes the socket, so no payment dialog follows.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final PrefsStore prefs;
    public final WebSocket socket;

    public DispatchRunnable(int kind, PrefsStore prefs, WebSocket socket) {
        this.kind = kind;
        this.prefs = prefs;
        this.socket = socket;
    }

    @Override
    public void run() {
        // Both keys are overwritten rather than removed, so later reads find values instead of
        // absent entries.
        prefs.writeInt("LAST_PIX_ORDER_ID", Integer.valueOf(0));
        prefs.writeString("PIX_CREATED_AT", "");
        // 1000 is the WebSocket normal-closure code.
        socket.close(1000, "Pix expired");
    }
}
