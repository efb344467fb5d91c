/*
 * Coroutine body that reacts to a rejected login on the main thread: it asks the currently tracked
 * activity to handle the invalid login, logs the event and shows a long toast with the same text.
 * UpdateCustomerErrorHandler launches it on the main dispatcher when a customer update returns
 * HTTP 401. Only an activity that is a BaseActivity is acted on; otherwise nothing happens.
 */
package app.api.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;

import kotlin.Unit;
import a6.ToastHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o9.TimeFormatHolder;
import ud.BaseActivity;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class InvalidLoginNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public InvalidLoginNotifier(Continuation<? super InvalidLoginNotifier> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InvalidLoginNotifier((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored and a fresh instance is built directly, so no state
        // carries over between runs.
        return new InvalidLoginNotifier((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TimeFormatHolder.throwOnFailure(obj);
        String logTag = CoreApplication.logTag;
        Activity activity = CoreApplication.activityTracker.currentActivity;
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.onInvalidLogin();
        }
        if (baseActivity != null) {
            Log.d("A", "Login inv\u00e1lido, refa\u00e7a seu login");
            // Any toast still held in ToastHolder is cancelled first so only one message is on
            // screen; the new toast then takes its place there.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(baseActivity, "Login inv\u00e1lido, refa\u00e7a seu login", 1);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
