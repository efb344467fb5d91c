/*
 * Sorts mixes by thumb product description in descending order by comparing the arguments swapped,
 * so mixes with no thumb product or no description come last.
 */
package app.events;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseMixDescriptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Reading t2 first is what reverses the order.
        Mix mix = (Mix) t2;
        Product thumbProduct = mix.getThumbProduct();
        String description = thumbProduct != null ? thumbProduct.getDescription() : null;
        Mix mix2 = (Mix) t;
        Product thumbProduct2 = mix2.getThumbProduct();
        return ComparisonsKt.compareValues(description, thumbProduct2 != null ? thumbProduct2.getDescription() : null);
    }
}
