/*
 * Parses the friend_campaign object out of a successful JSON response into FriendCampaignInfo and
 * passes it to the callback with a null message. Any parse exception is rethrown instead of being
 * reported through the callback.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class FriendCampaignJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    public final Function2<FriendCampaignInfo, String, Unit> handler;

    public FriendCampaignJsonHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> handler) {
        super(1);
        this.handler = (Function2<FriendCampaignInfo, String, Unit>) handler;
    }

    @Override
    public final Unit invoke(FuelJson it) {
        try {
            JSONObject friendCampaignJson;

            // getJSONObject throws JSONException if the key is missing or not an object, so a
            // missing campaign ends the call with that exception and the callback is not invoked.
            friendCampaignJson = it.obj().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            FriendCampaignInfo info = companion.fromJson(friendCampaignJson);
            handler.invoke(info, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler this branch ends; the helper throws before
            // it could return.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
