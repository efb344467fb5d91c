/*
 * Coroutine body that delivers an already parsed list of categories to a callback with a null
 * error and then calls MockRequests.onCompleted. SubCategoriesHandler builds one and launches it
 * on the main dispatcher, so the callback runs on the main thread. The body has no suspension
 * points and finishes in a single step.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o9.FormatUtils;
import kotlinx.coroutines.CoroutineScope;
import xd.MockRequests;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getSubCategories$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SubCategoriesCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs that instance,
        // so this object's own state is never resumed. The scope argument is not used.
        return ((SubCategoriesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SubCategoriesCoroutine(Function2<? super List<Category>, ? super String, Unit> function2, List<Category> list, Continuation<? super SubCategoriesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) function2;
        this.categories = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubCategoriesCoroutine(this.callback, this.categories, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resume value with FormatUtils.throwOnFailure before the callback runs.
        FormatUtils.throwOnFailure(obj);
        this.callback.invoke(this.categories, null);
        // onCompleted runs only after the callback has returned.
        MockRequests.onCompleted();
        return Unit.INSTANCE;
    }

    public final Function2<List<Category>, String, Unit> callback;
    public final List<Category> categories;
}
