/*
 * Tab listener for the top-level category tabs under a parent category. The tab position indexes
 * the parent's subcategories directly. When the chosen subcategory differs by id from the view
 * model's selected category, the listener selects it and, if the CRM module is enabled, sends a
 * two-path product list event and tracks the change. It then rebinds the filter tabs. If the new
 * selection is adult restricted, it applies the same age gate as the birth date handlers: ask for
 * a birth date if none is stored, close the screen under 15, and fall back to offers under 18.
 */
package app.category.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;

import a6.ToastHolder;
import app.events.BrandMarketCache;
import app.events.CategoryColors;
import app.events.ProductListEvent;
import app.crm.AnalyticsTracker;
import app.checkout.BirthDateDialog;
import caltanor.fgl.com.diretodocampo.R;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CategoryTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Category $category;
    public final UnsectionedProductsFragment this$0;

    public CategoryTabSelectedListener(UnsectionedProductsFragment unsectionedProductsFragment, Category category) {
        this.$category = category;
        this.this$0 = unsectionedProductsFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            Category parent = this.$category;
            List<Category> subcategories = parent == null ? null : parent.getSubcategories();
            // The subcategory is looked up twice, once for the object and once for its id; both
            // lookups throw if the tab position is outside the subcategory list.
            Category category2 = subcategories == null ? null : subcategories.get(tab.getPosition());
            Integer tabCategoryId = null;
            List<Category> subcategories2 = parent == null ? null : parent.getSubcategories();
            Category category3;
            if (!(subcategories2 == null || (category3 = subcategories2.get(tab.getPosition())) == null)) {
                tabCategoryId = category3.getId();
            }
            Category selected = (Category) this.this$0.getViewModel().getSelectedCategory().getValue();
            Integer selectedId = selected != null ? Integer.valueOf(selected.getId()) : null;
            // Only a change of id runs the rest, so reselecting the current category neither
            // resends analytics nor rechecks age.
            if (!Intrinsics.areEqual(tabCategoryId, selectedId)) {
                this.this$0.getViewModel().selectCategory(category2);
                String name;
                String parentName;
                if (parent != null && (name = parent.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    String lowerCase = name.toLowerCase(locale);
                    parentName = StringsKt.replace(lowerCase, " ", "_", false);
                } else {
                    parentName = null;
                }
                String name2;
                String childName;
                if (category2 != null && (name2 = category2.getName()) != null) {
                    Locale locale2 = Locale.getDefault();
                    childName = name2.toLowerCase(locale2);
                } else {
                    childName = null;
                }
                // Example: parent "Home Care" and child "Bar Soap" give home_care_bar_soap. The
                // child is only lowercased, and its spaces are replaced on the joined string.
                String path = StringsKt.replace(parentName + "_" + childName, " ", "_", false);
                ArrayList list = CollectionsKt.arrayListOf(new String[]{parentName, path});
                Module module = Module.CRM;
                if (BrandMarketCache.hasModule(module)) {
                    ProductListEvent productListEvent = new ProductListEvent(list);
                    if (BrandMarketCache.hasModule(module)) {
                        productListEvent.send();
                    }
                    // The third level is null because this strip selects categories, not
                    // subcategories.
                    AnalyticsTracker.trackCategoryChange(parent == null ? null : parent.getDisplayName(), category2 == null ? null : category2.getDisplayName(), null);
                }
                // Filter tabs are rebound before the age check, so they update even if the screen
                // then closes or falls back to offers.
                this.this$0.bindFilterTabs(category2);
                // The restriction flag is read from the view model's selected category after
                // selectCategory, not from category2.
                Category category4 = (Category) this.this$0.getViewModel().getSelectedCategory().getValue();
                boolean z = false;
                if (category4 != null) {
                    Boolean adultRestricted = category4.getAdultRestricted();
                    if (adultRestricted != null) {
                        // A null adultRestricted counts as not restricted.
                        z = adultRestricted;
                    }
                }
                // Adult-only categories require a known birth date and age
                if (z) {
                    Customer customer = Customer.Companion.loadFromStorage();
                    // Without a stored birth date, the dialog asks for one.
                    // BirthDateSelectedHandler then runs the age checks, and
                    // BirthDateCancelHandler falls back to offers on cancel.
                    if (customer.getBirthDate() == null) {
                        FragmentActivity activity = this.this$0.getActivity();
                        if (activity != null) {
                            new BirthDateDialog(activity, new BirthDateSelectedHandler(activity, category4, this.this$0), new BirthDateCancelHandler(this.this$0)).show();
                        }
                    } else {
                        int age = customer.getAge();
                        // Example: age 14 shows the warning, clears category colors and finishes
                        // the activity. Age 17 shows the named-category message and switches to
                        // offers. Age 18 or more passes with no message.
                        if (age < 15) {
                            FragmentActivity activity2 = this.this$0.getActivity();
                            // Each age branch needs an activity, so a detached fragment gets no
                            // toast and no category change.
                            if (activity2 != null) {
                                // The old toast is cancelled before the new one is stored, so
                                // ToastHolder.toast holds only the latest.
                                Toast toast = ToastHolder.toast;
                                if (toast != null) {
                                    toast.cancel();
                                }
                                ToastHolder.toast = null;
                                ToastHolder.toast = Toast.makeText(activity2, activity2.getString(R.string.age_15_restriction_warning), 1);
                                Log.d("A", activity2.getString(R.string.age_15_restriction_warning));
                                Toast toast4 = ToastHolder.toast;
                                if (toast4 != null) {
                                    toast4.show();
                                }
                                CategoryColors.clear();
                                activity2.finish();
                            }
                        } else if (age < 18) {
                            FragmentActivity activity3 = this.this$0.getActivity();
                            if (activity3 != null) {
                                String displayName;
                                if (category4 == null || (displayName = category4.getDisplayName()) == null) {
                                    displayName = "";
                                }
                                String plus = "A categoria " + displayName + " não é permitida para maiores de 18 anos";
                                Log.d("A", String.valueOf(plus));
                                Toast toast6 = ToastHolder.toast;
                                if (toast6 != null) {
                                    toast6.cancel();
                                }
                                ToastHolder.toast = null;
                                Toast makeText2 = Toast.makeText(activity3, plus, 1);
                                ToastHolder.toast = makeText2;
                                if (makeText2 != null) {
                                    makeText2.show();
                                }
                                this.this$0.getViewModel().setCategory(Category.Companion.createOffersCategory());
                            }
                        }
                    }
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
