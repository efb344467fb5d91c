/*
 * Splits a finished friend-campaign request between a JSON handler and an error handler. Both
 * report to one two-argument callback that takes campaign info and a text. Only the result is
 * used; the request and response are checked for null and then ignored.
 */
package app.api.callbacks;

import app.util.ListUtils;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FriendCampaignResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function2<FriendCampaignInfo, String, Unit> onCampaign;
    
    @Override
    public Unit invoke(Request p1, Response p2, Result result) {
        Intrinsics.checkNotNullParameter((Object)p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)p2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Object)result, "result");
        // Each call builds new handler objects around the same callback, so nothing is kept
        // between requests.
        ListUtils.onSuccess((Result)result, (Function1)new FriendCampaignJsonHandler((Function2)this.onCampaign));
        ListUtils.onFailure((Result)result, (Function1)new FriendCampaignErrorHandler((Function2)this.onCampaign));
        return Unit.INSTANCE;
    }
    
    public FriendCampaignResultHandler(
            final Function2
                    onCampaign
    ) {
        super(3);
        // Any Function2 is accepted here; mismatched argument types only show up as
        // ClassCastException when a handler calls it.
        this.onCampaign = onCampaign;
    }
}
