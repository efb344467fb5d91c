/*
 * Parses a subcategories response. JsonResponseHelper reads the "subcategories" array from the
 * JSON body, and Category's companion converts it into a list. That list goes to a
 * SubCategoriesCoroutine launched in GlobalScope on the main dispatcher, which calls the callback
 * with the list and a null error.
 */
package app.api.callbacks2;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

import androidx.fragment.app.JsonResponseHelper;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import df.CategoryListFunction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.github.kittinunf.fuel.json.FuelJson;

public final class SubCategoriesHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        JSONArray categoriesJson = JsonResponseHelper.getJsonArray((FuelJson) it, "mock", "subcategories");
        Category.Companion companion = Category.Companion;
        // A null array makes this check throw, so neither parsing nor the callback happens.
        Intrinsics.checkNotNullExpressionValue(categoriesJson, "categoriesJson");
        companion.getClass();
        List categories = Category.Companion.parseCategories(categoriesJson);
        GlobalScope scope = GlobalScope.INSTANCE;
        DefaultScheduler defaultDispatcher = (DefaultScheduler) Dispatchers.Default;
        // The trailing 2 makes launch use its default start mode in place of the 0 argument.
        // launch returns at once, so the callback runs later on the main thread, after invoke has
        // returned.
        BuildersKt.launch$default(scope, MainDispatcherLoader.dispatcher, 0, new SubCategoriesCoroutine(this.callback, categories, null), 2);
        return Unit.INSTANCE;
    }

    public SubCategoriesHandler(CategoryListFunction categoryListFunction) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) categoryListFunction;
    }

    public final Function2<List<Category>, String, Unit> callback;
}
