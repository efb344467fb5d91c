/*
 * Three-argument response handler for friend-campaign requests. It ignores the request and the
 * response and routes the Result to two handlers that share one callback: FriendCampaignHandler
 * through ListUtils.onSuccess, then FriendCampaignErrorCallback through ListUtils.onFailure.
 */
package app.api.callbacks2;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import campaign.FriendCampaignCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import util.ListUtils;

public final class FriendCampaignResultHandler extends Lambda implements Function3 {
    public final Function2<FriendCampaignInfo, String, Unit> $callback;

    public FriendCampaignResultHandler(FriendCampaignCallback callback) {
        super(3);
        // FriendCampaignCallback is stored as the Function2 shared by both handlers.
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response httpResponse = (Response) obj2;
        Result apiResult = (Result) obj3;
        // The first two arguments are only null-checked and are not used otherwise.
        Intrinsics.checkNotNullParameter(apiRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        Function2<FriendCampaignInfo, String, Unit> function2 = this.$callback;
        // Registration order is success first, then failure.
        ListUtils.onSuccess(apiResult, new FriendCampaignHandler(function2));
        ListUtils.onFailure(apiResult, new FriendCampaignErrorCallback(function2));
        return Unit.INSTANCE;
    }
}
