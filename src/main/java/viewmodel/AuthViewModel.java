/*
 * Holds one MutableLiveData that setResult writes and observers read through getOperation, which
 * exposes it only as read-only LiveData. Each setResult replaces the previous state outright.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firebase.ui.auth.data.model.Resource;

/** Base of the sign-in view models: it publishes the state of the current operation. */
public abstract class AuthViewModel<T> extends AndroidViewModel {
    private final MutableLiveData<Resource<T>> operation = new MutableLiveData<>();

    public AuthViewModel(Application application) {
        super(application);
    }

    /** The state of the current operation, observed by the sign-in screen. */
    public LiveData<Resource<T>> getOperation() {
        return operation;
    }

    public void setResult(Resource<T> result) {
        // LiveData.setValue has to be called on the main thread, so setResult must be called there
        // as well.
        operation.setValue(result);
    }
}
