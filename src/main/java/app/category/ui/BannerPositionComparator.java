package app.category.ui;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;

// Orders banners by their position.
public final class BannerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Compares by position so lower positions sort first.
        return ag.f.H(((Banner) a).getPosition(), ((Banner) b).getPosition());
    }
}
