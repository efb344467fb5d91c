package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;

/**
 * Success handler that parses the "subcategories" array of the response into categories.
 */
public final class CategoryListParser extends mg.k_2 implements lg.l_2
{
   public final lg.p_2<List<Category>, String, ag.q_2> categoriesCallback;

   public CategoryListParser(lg.p_2<? super List<Category>, ? super String, ag.q_2> callback)
   {
      super(1);
      this.categoriesCallback = (lg.p_2<List<Category>, String, ag.q_2>) (lg.p_2) callback;
   }

   @Override
   public Object invoke(Object arg)
   {
      this.invoke((z7.a)arg);
      return ag.q_2.a;
   }

   public final void invoke(z7.a it)
   {
      mg.j_2.f(it, "it");
      // Reads the "subcategories" array from the response object.
      JSONArray categoriesJson = androidx.fragment.app.q0_2.e(it, "it", "subcategories");
      Category.Companion companion = Category.Companion;
      // Fails fast when the array is null, before parsing.
      mg.j_2.e(categoriesJson, "categoriesJson");
      companion.getClass();
      // The companion method is static, so the null receiver is never dereferenced
      List categories = ((Category.Companion)null).parseCategories(categoriesJson);
      // A null message marks success.
      this.categoriesCallback.invoke(categories, null);
   }
}
