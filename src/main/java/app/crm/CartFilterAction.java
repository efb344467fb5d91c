/*
 * Post-processes a message string before passing it to a wrapped callback. When the adult filter
 * flag is set, it finds each cart product whose category id matches an adult-restricted
 * subcategory in CategoryColors.categories. It removes each such product from CategoryColors and
 * from the Cart singleton, then puts a comma-joined text for the removed products in front of the
 * message. Without the flag the message goes through unchanged. UiDispatcher gives this action to
 * ErrorDispatchRunnable as its message sink, so error text passes through here on the UI thread
 * before it reaches the final callback.
 */
package app.crm;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

import app.events.CategoryColors;
import utils.ListUtils;

public final class CartFilterAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final boolean $filterAdult;
    public final Function1<String, Unit> $callback;
    public final AppCompatActivity $this_with;

    public CartFilterAction(AppCompatActivity appCompatActivity, Function1<? super String, Unit> function1, boolean z) {
        // Arity one for Lambda; the three captured values are set once here and never reassigned.
        super(1);
        this.$filterAdult = z;
        this.$callback = (Function1<String, Unit>) function1;
        this.$this_with = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        invoke2(str);
        return Unit.INSTANCE;
    }

    public final void invoke2(String str) {
        if (this.$filterAdult) {
            ArrayList<Product> products = Cart.Companion.getInstance().getProducts();
            ArrayList<Product> arrayList = new ArrayList<>();
            // Collect the cart products that belong to an adult-restricted subcategory
            for (Product it : products) {
                Category matchingCategory = null;
                for (Category category : (Iterable<Category>) CategoryColors.categories) {
                    List<Category> subcategories = category.getSubcategories();
                    Category restrictedSubcategory = null;
                    if (subcategories != null) {
                        for (Category subcategory : subcategories) {
                            // Comparing with Boolean.TRUE through areEqual treats a null
                            // adultRestricted as not restricted. Only the first matching category
                            // is kept, because only whether one exists decides if the product is
                            // removed.
                            if (subcategory.getId() == it.getCategoryId() && Intrinsics.areEqual(subcategory.getAdultRestricted(), Boolean.TRUE)) {
                                restrictedSubcategory = subcategory;
                                break;
                            }
                        }
                    }
                    if (restrictedSubcategory != null) {
                        matchingCategory = category;
                        break;
                    }
                }
                if (matchingCategory != null) {
                    arrayList.add(it);
                }
            }
            // Products are collected first and removed in this second loop, so the cart list is
            // never changed while it is being iterated.
            for (Product product : arrayList) {
                CategoryColors.removeProduct(product);
                Cart.Companion.getInstance().removeProduct(product);
            }
            // AgeRestrictionMessage, built with the activity, turns each removed product into
            // text, and the texts are joined by commas with no limit (-1). The incoming message
            // str is paired with them as the second part.
            List parts = ListUtils.listOf(new String[]{CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", new AgeRestrictionMessage(this.$this_with)), str});
            ArrayList<String> nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                String text = (String) part;
                // Null and empty parts are dropped. Removed texts "A,B" with str "x" give "A,B,x",
                // with str null they give "A,B", and nothing removed with str "x" gives "x".
                if ((text == null ? "" : text).length() > 0) {
                    nonEmptyParts.add(text);
                }
            }
            String joined = CollectionsKt.joinToString(nonEmptyParts, ",", "", "", -1, "...", null);
            // When both parts were empty, for example nothing removed and str null or "", the
            // callback gets null rather than an empty string.
            if (joined.length() == 0) {
                this.$callback.invoke(null);
                return;
            } else {
                this.$callback.invoke(joined);
                return;
            }
        }
        this.$callback.invoke(str);
    }
}
