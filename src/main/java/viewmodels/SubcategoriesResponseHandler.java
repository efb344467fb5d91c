/*
 * Adapts the category screen to a two-argument Kotlin callback that receives a subcategory list
 * and an error text. The constructor captures the category, the view model and the tab
 * initializer, and invoke applies the result to them in a fixed order.
 */
package viewmodels;

import com.caltanor.core.products.model.Category;

import java.util.List;

import app.category.ui.CategoryTabsInitializer;
import app.category.viewmodel.CategoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a category's subcategories: stores them on the category and in the view model, ends
 * the loading state, selects the first one and has the fragment build its tabs. On an error the
 * category keeps no subcategories and its own products are shown.
 */
public final class SubcategoriesResponseHandler extends Lambda<Unit>
        implements Function2<List<Category>, String, Unit> {
    public final Category category;
    public final CategoryViewModel viewModel;
    public final CategoryTabsInitializer onLoaded;

    public SubcategoriesResponseHandler(Category category, CategoryViewModel viewModel,
            CategoryTabsInitializer onLoaded) {
        // The arity 2 given to Lambda matches the two parameters of Function2.
        super(2);
        this.category = category;
        this.viewModel = viewModel;
        this.onLoaded = onLoaded;
    }

    @Override
    public Unit invoke(List<Category> subcategories, String error) {
        // A null list, which is the error case, leaves the category untouched. The error text is
        // not consulted anywhere in this method.
        if (category != null && subcategories != null) {
            category.setSubcategories(subcategories);
        }
        viewModel.getSubcategories().setValue(subcategories);
        viewModel.isLoading().setValue(Boolean.FALSE);
        // Selection comes after the list and the loading flag are published. A null or empty list
        // selects null; for example, [] gives first = null.
        Category first = subcategories == null || subcategories.isEmpty() ? null : subcategories.get(0);
        viewModel.selectSubcategory(first);
        onLoaded.onLoaded();
        return Unit.INSTANCE;
    }
}
