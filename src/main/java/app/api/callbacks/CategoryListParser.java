/*
 * On a successful JSON response, takes a subcategories array from it, parses that array into
 * Category objects through the Category companion, and passes the list to a two-argument callback
 * with a null second argument. A null array makes the expression check throw before any parsing
 * starts.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryListParser extends Lambda implements Function1
{
   public final Function2<List<Category>, String, Unit> categoriesCallback;

   public CategoryListParser(Function2<? super List<Category>, ? super String, Unit> callback)
   {
      super(1);
      this.categoriesCallback = (Function2<List<Category>, String, Unit>) (Function2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((FuelJson)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(FuelJson it)
   {
      Intrinsics.checkNotNullParameter(it, "it");
      JSONArray categoriesJson = androidx.fragment.app.q0_2.e(it, "it", "subcategories");
      Category.Companion companion = Category.Companion;
      // Fails at once with a named message if the helper returned null, instead of passing null on
      // to parseCategories.
      Intrinsics.checkNotNullExpressionValue(categoriesJson, "categoriesJson");
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List categories = Category.Companion.parseCategories(categoriesJson);
      this.categoriesCallback.invoke(categories, null);
   }
}
