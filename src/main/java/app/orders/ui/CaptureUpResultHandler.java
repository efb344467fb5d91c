/*
 * Receives the result of a payment capture request as a response and an error message, logging the
 * message on failure and otherwise handing the response to the view model's capture LiveData.
 */
package app.orders.ui;

import kotlin.Unit;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpResultHandler extends Lambda implements Function2 {
    public final OrderViewModel viewModel;

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) obj;
        String str = (String) obj2;
        // A non-null error or a missing response both count as failure, so a null response with no
        // error logs the text null; on success postValue is used, which may be called from any
        // thread.
        if (str != null || captureUpResponse == null) {
            Log.i("Erro", String.valueOf(str));
        } else {
            ((MutableLiveData) this.viewModel.captureLiveData.getValue()).postValue(captureUpResponse);
        }
        return Unit.INSTANCE;
    }

    public CaptureUpResultHandler(OrderViewModel orderViewModel) {
        super(2);
        this.viewModel = orderViewModel;
    }
}
