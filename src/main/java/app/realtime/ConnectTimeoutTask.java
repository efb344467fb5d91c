/*
 * Runnable that closes the connection's socket when both b and c are false on the
 * WebsocketConnection, first logging a debug line if debug logging is on.
 */
package app.realtime;

import com.google.firebase.database.connection.WebsocketConnection;

public final class ConnectTimeoutTask implements Runnable {

  public final WebsocketConnection connection;

  public ConnectTimeoutTask(WebsocketConnection connection) {
    this.connection = connection;
  }

  @Override
  public void run() {
    if (!connection.b && !connection.c) {
      if (connection.j.logsDebug()) {
        connection.j.debug("timed out on connect");
      }
      connection.a_4.a.close();
    }
  }
}
