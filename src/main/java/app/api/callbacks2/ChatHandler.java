package app.api.callbacks2;

import app.chat.ChatIdUpdateHandler;
import http.ApiRequest;
import http.HttpResponse;
import httpresult.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.ListUtils;

/**
 * Routes the chat id result. Success yields the id; failure yields code 0 and a message.
 */
public final class ChatHandler extends Lambda implements Function3 {
    public final Function2<Integer, String, Unit> callback;

    public ChatHandler(ChatIdUpdateHandler callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiRequest request = (ApiRequest) obj;
        HttpResponse response = (HttpResponse) obj2;
        ApiResult result = (ApiResult) obj3;
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ListUtils.onSuccess(result, new ChatIdHandler(this.callback));
        ListUtils.onFailure(result, new CreateOrderErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
