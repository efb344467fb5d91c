package app.api.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import ag.Unit;
import app.checkout2.CreateOrderResultHandler;
import c8.ApiResult;
import kb.ListUtils;
import lg.Function3;
import lg.Function5;
import mg.Lambda;
import v7.HttpResponse;

/**
 * Routes a cart-checking result to the shared five-argument callback. Success and failure each get
 * their own handler, and both also receive the HTTP response.
 */
public final class CartCheckingHandler extends Lambda implements Function3 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> onCartChecked;

    public CartCheckingHandler(CreateOrderResultHandler createOrderResultHandler) {
        super(3);
        this.onCartChecked = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) createOrderResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HttpResponse httpResponse = (HttpResponse) obj2;
        ApiResult apiResult = (ApiResult) obj3;
        Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> function5;
        // Both handlers are registered on the same result. ListUtils decides which one fires.
        ListUtils.onSuccess(apiResult, new CartCheckingSuccessHandler(function5 = this.onCartChecked, httpResponse));
        ListUtils.onFailure(apiResult, new CartCheckingFailureHandler(function5, httpResponse));
        return Unit.INSTANCE;
    }
}
