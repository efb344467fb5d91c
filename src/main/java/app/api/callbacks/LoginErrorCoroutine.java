/*
 * Handles an unauthorized order creation response on the main dispatcher. If the foreground
 * activity tracked by CoreApplication is a BaseActivity, it tells that activity the login is
 * invalid and shows a long toast asking the user to log in again. With any other activity, or
 * none, it does nothing.
 */
package app.api.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.CoreApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.login.BaseActivity;
import widgets.ToastHolder;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class LoginErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoginErrorCoroutine(Continuation<? super LoginErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginErrorCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginErrorCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String logTag = CoreApplication.logTag;
        Activity activeActivity = CoreApplication.activityTracker.currentActivity;
        // Any activity that is not a BaseActivity is treated the same as having no activity.
        BaseActivity activity = activeActivity instanceof BaseActivity ? (BaseActivity) activeActivity : null;
        if (activity != null) {
            activity.onInvalidLogin();
        }
        if (activity != null) {
            String message = "Login inválido, refaça seu login";
            Log.d("A", message);
            // Any toast left from a previous message is cancelled and the shared holder is
            // cleared, so toasts do not queue behind one another.
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG. The new toast is stored in ToastHolder so that the
            // next message can cancel it.
            Toast toast = Toast.makeText(activity, message, 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
