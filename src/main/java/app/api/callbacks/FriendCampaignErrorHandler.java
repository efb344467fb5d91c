/*
 * Reports a failed friend-campaign request as a null campaign plus the error's localized message,
 * the failure counterpart of FriendCampaignJsonHandler.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FriendCampaignErrorHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {

    public final Function2<FriendCampaignInfo, String, Unit> handler;

    public FriendCampaignErrorHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<FriendCampaignInfo, String, Unit>) handler;
    }

    @Override
    public final Unit invoke(FuelError it) {
        String message = it.getLocalizedMessage();
        // The null info tells the receiver no campaign was loaded; the message may itself be null
        // if the error has none.
        handler.invoke(null, message);
        return Unit.INSTANCE;
    }
}
