package chat;

import androidx.lifecycle.r_2;

import com.caltanor.core.chat.activities.ChatActivity;

/**
 * Connection to a chat session identified by getChatId.
 */
public interface ChatConnection {
    void connect(String token, ChatActivity.ConnectionListener listener);

    void disconnect();

    r_2 getState();

    public String getChatId();
}
