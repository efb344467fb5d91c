package chat;

import androidx.lifecycle.LiveData;

import com.caltanor.core.chat.activities.ChatActivity;

/**
 * Connection to a chat session identified by getChatId.
 */
public interface ChatConnection {
    void connect(String token, ChatActivity.ConnectionListener listener);

    void disconnect();

    LiveData getState();

    public String getChatId();
}
