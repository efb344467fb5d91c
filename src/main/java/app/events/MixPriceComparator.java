/*
 * Sorts mixes by their thumb product's price, lowest first; a mix without a thumb product compares
 * as a null price and so comes before every priced mix.
 */
package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MixPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Mix mix = (Mix) t;
        Product thumbProduct = mix.getThumbProduct();
        Double price = thumbProduct != null ? Double.valueOf(thumbProduct.getPrice()) : null;
        Mix mix2 = (Mix) t2;
        Product thumbProduct2 = mix2.getThumbProduct();
        return ComparisonsKt.compareValues(price, thumbProduct2 != null ? Double.valueOf(thumbProduct2.getPrice()) : null);
    }
}
