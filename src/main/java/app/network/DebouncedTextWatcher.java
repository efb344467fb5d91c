/*
 * Debounces text edits. Each change cancels the pending one-second CountDownTimer and starts a new
 * one, and the callback receives the text only after a full second passes with no further edit.
 */
package app.network;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.callbacks.SearchQueryCallback;

public final class DebouncedTextWatcher implements TextWatcher {
    public final Function1<String, Unit> callback;
    /**
     * Null until the first edit. It holds the pending timer so that the next edit can cancel it.
     */
    public CountDownTimer timer;

    public DebouncedTextWatcher(SearchQueryCallback callback) {
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        final Editable editable2 = editable;
        // Example: edits at 0, 300 and 700 ms cancel the first two timers, so the callback fires
        // once, at about 1700 ms.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The 500 ms tick interval has no effect because onTick is empty; only the 1000 ms total
        // sets the delay.
        final long j = 1000;
        final long j2 = 500;
        this.timer = new CountDownTimer(j, j2) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                // The Editable becomes a string only here, when the timer finishes. A null
                // Editable would arrive as the text "null".
                DebouncedTextWatcher.this.callback.invoke(String.valueOf(editable2));
            }
        };
        CountDownTimer countDownTimer2 = this.timer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
    }
}
