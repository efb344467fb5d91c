/*
 * A one-argument Kotlin function bound to a ChatActivity and passed to the view model's
 * sendMessage. invoke() posts the outcome to the activity's main thread and returns at once.
 */
package com.caltanor.core.chat.activities;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of sending a chat message: on success the typed text is cleared, on failure a toast
 * says the message was not sent and the text stays for another try.
 */
public final class ChatActivity$MessageSentCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ChatActivity activity;

    public ChatActivity$MessageSentCallback(ChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean sent) {
        // The reply may arrive on a network thread, so the views are touched on the main thread.
        this.activity.runOnUiThread(() -> {
            // Boolean.TRUE.equals treats null like false, so an unknown outcome also shows the
            // failure toast and keeps the text.
            if (Boolean.TRUE.equals(sent)) {
                this.activity.binding.searchTextView.setText("");
            } else {
                Toast.makeText(this.activity, "Não foi possível enviar a mensagem", Toast.LENGTH_LONG).show();
            }
        });
        return Unit.INSTANCE;
    }
}
