/*
 * Turns the outcome of a cart check into one message for a string callback, and is posted to the
 * UI thread by UiDispatcher. An error code gives a fixed prefixed message, and item errors give
 * their messages joined by newlines. When there are no messages at all, it sets the shared
 * CartUtils.isMarketResolved flag and passes null.
 */
package app.crm;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;

import interfaces.CartListener;
import text.StringFormatter;

public final class ErrorDispatchRunnable implements Runnable {
    public final String $errors2;
    public final List $errors;
    public final Function1<String, Unit> $markets;
    public final AppCompatActivity $this_with;

    public ErrorDispatchRunnable(String str, List list, Function1<? super String, Unit> function1, AppCompatActivity appCompatActivity) {
        this.$errors2 = str;
        this.$errors = list;
        this.$markets = (Function1<String, Unit>) function1;
        this.$this_with = appCompatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String message;
        // With no error code, per-item messages are joined by newlines, and a CartListener
        // activity is told to refresh. With no messages, CartUtils.isMarketResolved is set and null is
        // passed.
        if (this.$errors2 == null) {
            List errorMessages = CartUtils.errorMessages(this.$errors);
            // Two item messages "a" and "b" are sent as "a\nb". The callback runs before
            // onCartChanged, and isMarketResolved is not touched on this path.
            if (!errorMessages.isEmpty()) {
                this.$markets.invoke(CollectionsKt.joinToString(errorMessages, "\n", "", "", -1, "...", null));
                if (this.$this_with instanceof CartListener) {
                    ((CartListener) this.$this_with).onCartChanged();
                }
                return;
            }
            CartUtils.isMarketResolved = true;
            message = null;
        } else {
            // Error code "42" yields "Erro desconhecido (42)", and isMarketResolved is left
            // unchanged.
            message = StringFormatter.concat("Erro desconhecido (", this.$errors2, ")");
        }
        this.$markets.invoke(message);
    }
}
