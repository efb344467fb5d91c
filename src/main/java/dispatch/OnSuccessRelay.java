/*
 * The same relay as OnSuccessDispatcher: onSuccess forwards the task result unchanged, possibly
 * null, and discards the callback's return value.
 */
package dispatch;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function; kind names the call site that built it.
 */
public final class OnSuccessRelay implements OnSuccessListener<Object> {

    public final Function1<Object, ?> callback;
    public final int kind;

    public OnSuccessRelay(Function1<Object, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
