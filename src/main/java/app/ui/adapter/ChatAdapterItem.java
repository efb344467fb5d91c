/*
 * Immutable list entry for ChatAdapter that holds a date for a header row or a message for a chat
 * row, with equals, hashCode and toString computed from both fields.
 */
package app.ui.adapter;

import com.caltanor.core.chat.model.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapterItem {
    public final String date;
    public final ChatMessage message;

    public ChatAdapterItem() {
        this(null, null, 3);
    }

    /**
     * The int is a bit mask of defaults. Bit 1 forces date to null and bit 2 forces message to
     * null, whatever the arguments are. So the no-argument constructor's 3 yields an item with
     * both fields null, while 0 keeps both arguments.
     */
    public ChatAdapterItem(String date, ChatMessage message, int i) {

        String str2;
        ChatMessage message2;
        if ((i & 1) != 0) {
            str2 = null;
        } else {
            str2 = date;
        }
        if ((i & 2) != 0) {
            message2 = null;
        } else {
            message2 = message;
        }

        this.date = str2;
        this.message = message2;
    }

    @Override
    public String toString() {
        return "ChatAdapterItem(date=" + this.date + ", message=" + this.message + ')';
    }

    @Override
    public int hashCode() {
        String str = this.date;
        // Computes date hash times 31 plus message hash, counting a null field as 0. This uses the
        // same two fields equals compares, so equal items hash alike.
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {

        Object it;
        if (this != other) {
            if ((other instanceof ChatAdapterItem)) {
                ChatAdapterItem chatAdapterItem = (ChatAdapterItem) other;
                it = chatAdapterItem.date;
                if (Intrinsics.areEqual(this.date, it)) {
                    it = chatAdapterItem.message;
                    if (Intrinsics.areEqual(this.message, it)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
