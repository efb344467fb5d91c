/*
 * Exposes the logged-in customer's mixes through a LiveData created lazily. The first read of
 * mixesLiveData builds an empty MutableLiveData and, if a customer id is available, requests the
 * mixes from the market API with a MixesUpdateHandler. That handler writes the result, or an empty
 * list on error, into the value held by mixesLiveData.
 */
package app.orders.ui;

import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.AppConfigHolder;
import com.caltanor.core.ServiceLocator;
import com.caltanor.core.model.Customer;

import extensions.CustomerExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.ApiClient;
import kotlin.LazyKt;

public final class MixesViewModel extends ViewModel {
    public final Lazy mixesLiveData;

    public MixesViewModel() {
        ServiceLocator.Companion.getDatabase();
        // Loads the mixes of the logged-in customer on first access.
        final class MixesLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MutableLiveData liveData = new MutableLiveData<>();
                MixesViewModel mixesViewModel = MixesViewModel.this;
                // Throws if the app configuration is not set, before any request is made.
                Intrinsics.checkNotNull(AppConfigHolder.accessor.getInstance().config);
                Number customerId = CustomerExtensions.getCustomerId(Customer.Companion);
                // Without a customer id no request is sent and the returned LiveData stays empty.
                if (customerId != null) {
                    customerId.intValue();
                    ApiClient.instance.marketApi().getMixesProduct(new MixesUpdateHandler(mixesViewModel));
                }
                return liveData;
            }

            public MixesLoader() {
                super(0);
            }
        }
        this.mixesLiveData = LazyKt.lazy(new MixesLoader());
    }
}
