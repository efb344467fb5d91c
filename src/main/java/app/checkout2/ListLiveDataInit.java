/*
 * Builds the empty MutableLiveData behind CheckoutViewModel's loading Lazy; the stateless shared
 * INSTANCE returns a new, valueless LiveData on each invoke.
 */
package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListLiveDataInit extends Lambda implements Function0 {
    public static final ListLiveDataInit INSTANCE = new ListLiveDataInit();

    public ListLiveDataInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
