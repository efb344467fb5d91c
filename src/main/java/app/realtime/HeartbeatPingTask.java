/*
 * Runnable that sends the text "0" through the connection's a_4 and then calls d; it does nothing
 * when a_4 is null.
 */
package app.realtime;

import com.google.firebase.database.connection.WebsocketConnection;

public final class HeartbeatPingTask implements Runnable {

  public final WebsocketConnection connection;

  public HeartbeatPingTask(WebsocketConnection connection) {
    this.connection = connection;
  }

  @Override
  public void run() {
    WebsocketConnection.a socket = connection.a_4;
    if (socket != null) {
      socket.a.send("0");
      connection.d();
    }
  }
}
