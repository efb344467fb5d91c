/*
 * Completion handler for a Firebase write of a chat message. A DatabaseError reports false to the
 * callback at once. On success it starts a read of the view model's chatRef and launches
 * SendMessageCoroutine on the default dispatcher, which waits for that read, sends the
 * notification and then reports the result.
 */
package app.chat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.caltanor.core.chat.activities.ChatActivity$MessageSentCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class SendMessageCompletionListener implements DatabaseReference.CompletionListener {

    public final Function1 callback;
    public final FirebaseChatViewModel viewModel;
    public final String message;

    public SendMessageCompletionListener(ChatActivity$MessageSentCallback sentCallback, FirebaseChatViewModel firebaseChatViewModel, String message) {
        // The sent callback is stored as a Function1 that takes a Boolean result.
        this.callback = sentCallback;
        this.viewModel = firebaseChatViewModel;
        this.message = message;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

        Function1 callback = this.callback;
        FirebaseChatViewModel viewModel = this.viewModel;
        String message = this.message;

        if (databaseError != null) {
            // The failure is reported on whatever thread delivered onComplete, with no extra
            // dispatch.
            callback.invoke(false);
        } else {
            Task<DataSnapshot> chatRefData = viewModel.chatRef.get();
            Intrinsics.checkNotNullExpressionValue(chatRefData, "chatRef.get()");
            // The default dispatcher is used because SendMessageCoroutine blocks in Tasks.await,
            // which throws on the main thread.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SendMessageCoroutine(chatRefData, viewModel, message, callback, null));
        }
    }

}
