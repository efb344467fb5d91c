/*
 * Coroutine body that hands an already parsed category list to a two-argument callback, with null
 * as the second argument, and then calls MockRequests.onResponseDelivered. CategoriesParser builds
 * one with a null continuation and passes it to BuildersKt.f. invoke makes a fresh copy through
 * create, bound to the given continuation, and runs invokeSuspend on that copy with Unit.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Category;

import mock.MockRequests;
import util.FormatUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getCategories$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class CategoriesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function2<List<Category>, String, Unit> callback;

    // The parsed list passed unchanged to the callback; create copies this reference into each new
    // instance.
    public final List<Category> categories;

    public CategoriesContinuation(Function2<? super List<Category>, ? super String, Unit> function2, List<Category> list, Continuation<? super CategoriesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) function2;
        this.categories = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CategoriesContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument obj is ignored; only the callback, the list and the new continuation
        // carry over to the copy.
        return (Continuation<Unit>) (Continuation) new CategoriesContinuation(this.callback, this.categories, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // FormatUtils.throwOnFailure receives the resume value before the callback, so the
        // callback is reached only when that call returns normally.
        FormatUtils.throwOnFailure(obj);
        this.callback.invoke(this.categories, null);
        // Comes after the callback returns, so it always follows delivery of the categories.
        MockRequests.onResponseDelivered();
        return Unit.INSTANCE;
    }
}
