/*
 * Tab listener for the subcategory strip of a category. Tab 0 clears the subcategory, and any
 * other tab maps to the subcategory at its position minus one. When that subcategory differs by id
 * from the view model's current selection, the listener selects it. If the CRM module is enabled,
 * it also sends a product list event with three lowercase, underscore-joined paths and tracks the
 * category change. Reselect and unselect do nothing.
 */
package app.category.ui;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;

import app.events.BrandMarketCache;
import app.events.ProductListEvent;
import app.crm.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CategorySubcategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final UnsectionedProductsFragment this$0;
    public final Category $category;
    public final Category $rootCategory;

    public CategorySubcategoryTabListener(UnsectionedProductsFragment unsectionedProductsFragment, Category category, Category category2) {
        this.this$0 = unsectionedProductsFragment;
        this.$category = category;
        this.$rootCategory = category2;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // The first tab stands for "no subcategory"
            int i = tab.getPosition() - 1;
            if (i < 0) {
                this.this$0.getViewModel().selectSubcategory(null);
                return;
            }
            Category selected = (Category) this.this$0.getViewModel().getSelectedSubcategory().getValue();
            // Only ids are compared, so tapping the tab of the already selected subcategory does
            // nothing.
            Integer selectedId = selected != null ? Integer.valueOf(selected.getId()) : null;
            Category category = this.$category;
            List<Category> subcategories;
            Category category2;
            // The tab count must not exceed the subcategory count plus one, or get throws
            // IndexOutOfBoundsException.
            if (category != null && (subcategories = category.getSubcategories()) != null) {
                category2 = subcategories.get(i);
            } else {
                category2 = null;
            }
            // A missing subcategory list yields a null id, so with no current selection either,
            // nothing happens.
            if (!Intrinsics.areEqual(category2 != null ? Integer.valueOf(category2.getId()) : null, selectedId)) {
                this.this$0.getViewModel().selectSubcategory(category2);
                Category rootCategory = this.$rootCategory;
                String name;
                String rootName;
                if (rootCategory != null && (name = rootCategory.getName()) != null) {
                    // The name is lowercased in the default locale and its spaces become
                    // underscores. A null name stays null and later appears as the text "null" in
                    // the joined paths.
                    String lowerCase = name.toLowerCase(Locale.getDefault());
                    rootName = StringsKt.replace(lowerCase, " ", "_", false);
                } else {
                    rootName = null;
                }
                String name2;
                String categoryName;
                if (category != null && (name2 = category.getName()) != null) {
                    categoryName = name2.toLowerCase(Locale.getDefault());
                } else {
                    categoryName = null;
                }
                String name3;
                String subcategoryName;
                if (category2 != null && (name3 = category2.getName()) != null) {
                    subcategoryName = name3.toLowerCase(Locale.getDefault());
                } else {
                    subcategoryName = null;
                }
                // Example: root "Home Care", category "Soaps" and subcategory "Bar Soap" give
                // home_care, home_care_soaps and home_care_soaps_bar_soap. Spaces in the category
                // and subcategory names are replaced on the joined string.
                ArrayList list2 = CollectionsKt.arrayListOf(new String[]{rootName, StringsKt.replace(rootName + "_" + categoryName, " ", "_", false),
                        StringsKt.replace(rootName + "_" + categoryName + "_" + subcategoryName, " ", "_", false)});
                Module module = Module.CRM;
                if (BrandMarketCache.hasModule(module)) {
                    ProductListEvent productListEvent = new ProductListEvent(list2);
                    if (BrandMarketCache.hasModule(module)) {
                        productListEvent.send();
                    }
                    // Tracking receives the display names as they are, not the lowercased path
                    // names.
                    AnalyticsTracker.trackCategoryChange(rootCategory == null ? null : rootCategory.getDisplayName(), category == null ? null : category.getDisplayName(), category2 == null ? null : category2.getDisplayName());
                }
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
