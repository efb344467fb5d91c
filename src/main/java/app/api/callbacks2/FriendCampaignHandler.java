/*
 * Success handler that reads friend_campaign from the top-level object of a Fuel JSON body and
 * builds a FriendCampaignInfo from it. It reports the result to the callback with a null error.
 * Any exception from the lookup or the parsing propagates through sneakyThrow to the caller rather
 * than reaching the callback.
 */
package app.api.callbacks2;

import com.caltanor.core.model.FriendCampaignInfo;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FriendCampaignHandler extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            FuelJson it = (FuelJson) value;
            Intrinsics.checkNotNullParameter(it, "it");
            // org.json throws JSONException when the key is missing or is not an object, and the
            // callback is then never called.
            JSONObject friendCampaignJson = it.obj().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            Intrinsics.checkNotNullExpressionValue(friendCampaignJson, "friendCampaignJson");
            FriendCampaignInfo info = companion.fromJson(friendCampaignJson);
            this.callback.invoke(info, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // passes checked JSON exceptions on unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because the cast to T is erased at runtime, any Throwable can be thrown without a throws
     * clause. The RuntimeException return type exists only so callers can write throw, and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
