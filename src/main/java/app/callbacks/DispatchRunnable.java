/*
 * Runs on the chat screen's list and moves it to the last adapter position.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.chat.activities.ChatActivity;

/**
 * Posted on the chat list after the keyboard shrank the screen (kind 11): scrolls the list to its
 * last message so the newest one stays in sight.
 */
public final class DispatchRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public DispatchRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView list = activity.binding.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // A missing adapter counts as empty, and an empty list is left alone because position -1
        // does not exist. With 12 items the list scrolls to position 11.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount > 0) {
            list.scrollToPosition(itemCount - 1);
        }
    }
}
