/*
 * Sorts mixes by thumb product price, highest first, by comparing the arguments in swapped order;
 * a mix with no thumb product has a null price and therefore ends up last.
 */
package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseMixPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Taking t2 as the left side is the only difference from the ascending comparator.
        Mix mix = (Mix) t2;
        Product thumbProduct = mix.getThumbProduct();
        Double price = thumbProduct != null ? Double.valueOf(thumbProduct.getPrice()) : null;
        Mix mix2 = (Mix) t;
        Product thumbProduct2 = mix2.getThumbProduct();
        return ComparisonsKt.compareValues(price, thumbProduct2 != null ? Double.valueOf(thumbProduct2.getPrice()) : null);
    }
}
