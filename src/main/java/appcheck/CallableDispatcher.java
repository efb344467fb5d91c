/*
 * Packs one of two fixed calls into a Callable: kind 0 calls PlayIntegrityAppCheckProvider.c, and
 * every other kind calls FcmBroadcastProcessor.a, each with first and second as arguments.
 */
package appcheck;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.concurrent.Callable;

// Runs one of two deferred calls, chosen by kind.
public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // first must be a PlayIntegrityAppCheckProvider and second a StringHolder, or the
                // cast throws ClassCastException.
                return PlayIntegrityAppCheckProvider.c((PlayIntegrityAppCheckProvider) first, (StringHolder) second);
            default:
                // Here first must be a Context and second an Intent.
                return FcmBroadcastProcessor.a((Context) first, (Intent) second);
        }
    }
}
