/*
 * Contract for a chat link: connect with a token and a listener, send messages with a sent
 * callback, expose connection state as LiveData, report the chat id, and disconnect.
 */
package chat;

import androidx.lifecycle.LiveData;

import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.chat.activities.ChatActivity$MessageSentCallback;

public interface ChatConnection {
    void connect(String token, ChatActivity.ConnectionListener listener);

    void disconnect();

    LiveData getState();

    void sendMessage(String message, ChatActivity$MessageSentCallback sentCallback);

    public String getChatId();
}
