package app.api.callbacks2;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

import androidx.fragment.app.JsonResponseHelper;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import lg.Function1;
import lg.Function2;
import ag.Unit;
import mg.Lambda;
import mg.Intrinsics;
import df.CategoryListFunction;
import vg.BuildersKt;
import vg.Dispatchers;
import vg.GlobalScope;
import z7.FuelJson;

/**
 * Success handler for subcategories: parses the "subcategories" array, then delivers it on the
 * main dispatcher through SubCategoriesCoroutine.
 */
public final class SubCategoriesHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        // Reads the "subcategories" array; the helper receives "mock" as the parameter name.
        JSONArray categoriesJson = JsonResponseHelper.getJsonArray((FuelJson) it, "mock", "subcategories");
        Category.Companion companion = Category.Companion;
        Intrinsics.checkNotNullExpressionValue(categoriesJson, "categoriesJson");
        companion.getClass();
        List categories = Category.Companion.parseCategories(categoriesJson);
        GlobalScope scope = GlobalScope.INSTANCE;
        DefaultScheduler defaultDispatcher = Dispatchers.Default;
        // The callback fires later on the main dispatcher, and the coroutine then signals
        // mock-request completion.
        BuildersKt.launch$default(scope, MainDispatcherLoader.dispatcher, 0, new SubCategoriesCoroutine(this.callback, categories, null), 2);
        return Unit.INSTANCE;
    }

    public SubCategoriesHandler(CategoryListFunction categoryListFunction) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) categoryListFunction;
    }

    public final Function2<List<Category>, String, Unit> callback;
}
