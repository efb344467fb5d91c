/*
 * Builds the MutableLiveData behind CheckoutViewModel's isLoading Lazy, starting at Boolean.FALSE;
 * the stateless INSTANCE is shared and returns a new LiveData each invoke.
 */
package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateInit extends Lambda implements Function0 {
    public static final LoadingStateInit INSTANCE = new LoadingStateInit();

    public LoadingStateInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(Boolean.FALSE);
    }
}
