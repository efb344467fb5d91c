/*
 * Receives a list of item errors and an error code and posts an ErrorDispatchRunnable to the
 * activity's UI thread. The message callback is a CartFilterAction, so the text the runnable
 * chooses passes through the adult-product filter before it reaches the final callback.
 */
package app.crm;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

public final class UiDispatcher extends Lambda<Unit> implements Function2<List, String, Unit> {
    public final AppCompatActivity $this_runOnUiThreadWithCallback;
    public final Function1<String, Unit> $callback;

    public UiDispatcher(AppCompatActivity appCompatActivity, CartFilterAction cartFilterAction) {
        super(2);
        this.$this_runOnUiThreadWithCallback = appCompatActivity;
        this.$callback = cartFilterAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(List list, String str) {
        invoke2(list, str);
        return Unit.INSTANCE;
    }

    public final void invoke2(List errors, String errorCode) {
        // runOnUiThread runs the runnable at once when already on the UI thread and queues it
        // otherwise, so the cart changes and callbacks happen on the UI thread in both cases.
        this.$this_runOnUiThreadWithCallback.runOnUiThread(new ErrorDispatchRunnable(errorCode, errors, this.$callback, this.$this_runOnUiThreadWithCallback));
    }
}
