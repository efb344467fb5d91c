package app.crm;

import com.caltanor.core.products.model.Product;

/**
 * Builds the age-restricted warning text for a product, with its description filled into the
 * format argument.
 */
public final class AgeRestrictionMessage extends mg.Lambda implements lg.Function1 {
    public final androidx.appcompat.app.e_2 $activity;

    public AgeRestrictionMessage(androidx.appcompat.app.e_2 activity) {
        super(1);
        this.$activity = activity;
    }

    @Override // lg.Function1
    public final Object invoke(Object product) {
        Product product2 = (Product) product;
        mg.Intrinsics.f(product2, "product");
        String string = this.$activity.getString(caltanor.fgl.com.diretodocampo.R.string.age_18_restricted_product_warning, product2.getDescription());
        mg.Intrinsics.e(string, "activity.getString(\n    \u2026                        )");
        return string;
    }
}
