/*
 * Turns a JSON response into a list of Category objects and sends it on through a coroutine. The
 * array comes from androidx.fragment.app.q0_2.e, called with the response and the keys "mock" and
 * "categories". Category.Companion.parseCategories turns that array into a list. The list goes
 * into a CategoriesContinuation, which is passed to BuildersKt.f with GlobalScope and
 * Dispatchers.a. The callback is reached only through that continuation's invokeSuspend.
 */
package app.api.callbacks2;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CategoriesParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {

    /**
     * Receives the list and null. The constructor casts a CategoriesLoadedCallback to this
     * function type.
     */
    public final Function2<List<Category>, String, Unit> callback;

    public CategoriesParser(CategoriesLoadedCallback categoriesLoadedCallback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) categoriesLoadedCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FuelJson apiResponse) {
        JSONArray categoriesJson = androidx.fragment.app.q0_2.e(apiResponse, "mock", "categories");
        Category.Companion companion = Category.Companion;
        // Throws a null-pointer error if the lookup produced no array, before any parsing happens.
        Intrinsics.checkNotNullExpressionValue(categoriesJson, "categoriesJson");
        List<Category> parseCategories = companion.parseCategories(categoriesJson);
        Function2<List<Category>, String, Unit> function2 = this.callback;
        // Built with a null continuation and handed to BuildersKt.f below, together with the scope
        // and Dispatchers.a.
        CategoriesContinuation categoriesContinuation = new CategoriesContinuation(function2, parseCategories, null);
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.a;
        BuildersKt.f(scope, Dispatchers.a, 0, categoriesContinuation, 2);
        return Unit.INSTANCE;
    }
}
