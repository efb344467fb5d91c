/*
 * Builds the age-restriction warning shown for a product. The activity's
 * age_18_restricted_product_warning string resource is formatted with the product's description,
 * and the result is returned as this function's value.
 */
package app.crm;

import com.caltanor.core.products.model.Product;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgeRestrictionMessage extends Lambda implements Function1 {
    public final AppCompatActivity $activity;

    public AgeRestrictionMessage(AppCompatActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override // lg.Function1
    public final Object invoke(Object product) {
        Product product2 = (Product) product;
        Intrinsics.checkNotNullParameter(product2, "product");
        // The activity captured at construction does the resource lookup. The product description
        // fills the resource's format argument.
        String string = this.$activity.getString(caltanor.fgl.com.diretodocampo.R.string.age_18_restricted_product_warning, product2.getDescription());
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(\n    \u2026                        )");
        return string;
    }
}
