/*
 * Comparator that sorts Banner objects by ascending position using Kotlin's compareValues, which
 * places nulls before non-null values.
 */
package app.category.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders banners by their position.
public final class BannerPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Banner) a).getPosition(), ((Banner) b).getPosition());
    }
}
