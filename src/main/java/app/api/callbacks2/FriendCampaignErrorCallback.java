/*
 * Failure handler for friend-campaign requests. It converts a FuelError into a call with a null
 * campaign info and the error's localized message as the second argument. The null first argument
 * is what separates this case from success.
 */
package app.api.callbacks2;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class FriendCampaignErrorCallback extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> $callback;

    public FriendCampaignErrorCallback(Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<FriendCampaignInfo, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiException = (FuelError) obj;
        // A null error throws here, and then the callback is never called.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.$callback.invoke(null, apiException.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
