/*
 * One row of a sectioned product list. Each one-argument constructor keeps just one of category,
 * mix or sponsoredMixes, and the no-argument constructor leaves all three null. Every public
 * constructor forwards to a four-argument one whose last argument is a bit mask of fields to
 * clear. equals, hashCode and toString all use all three fields.
 */
package app.ui.adapter;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSectionedAdapterItem {
    public final Category category;
    public final Mix mix;
    public final List<Mix> sponsoredMixes;

    /** A section header for the category. */
    public ProductSectionedAdapterItem(Category category) {
        this(category, null, null, 6);
    }

    /** One mix row. */
    public ProductSectionedAdapterItem(Mix mix) {
        this(null, mix, null, 5);
    }

    /** The sponsored mixes, shown together as one row. */
    public ProductSectionedAdapterItem(List<Mix> sponsoredMixes) {
        this(null, null, sponsoredMixes, 3);
    }

    public ProductSectionedAdapterItem() {
        this(null, null, null, 7);
    }

    /**
     * Bit 1 clears category, bit 2 clears mix and bit 4 clears the list. The Category constructor
     * passes 6 (2+4), so only category survives; the Mix one passes 5 (1+4), the list one 3 (1+2),
     * and the empty one 7, which clears all three.
     */
    public ProductSectionedAdapterItem(Category category, Mix mix, List list, int i) {
        category = (i & 1) != 0 ? null : category;
        mix = (i & 2) != 0 ? null : mix;
        list = (i & 4) != 0 ? null : list;
        this.category = category;
        this.mix = mix;
        this.sponsoredMixes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSectionedAdapterItem)) {
            return false;
        }
        ProductSectionedAdapterItem productSectionedAdapterItem = (ProductSectionedAdapterItem) obj;
        return Intrinsics.areEqual(this.category, productSectionedAdapterItem.category) && Intrinsics.areEqual(this.mix, productSectionedAdapterItem.mix) && Intrinsics.areEqual(this.sponsoredMixes, productSectionedAdapterItem.sponsoredMixes);
    }

    @Override
    public final int hashCode() {
        Category category = this.category;
        // The fields combine as (h(category)*31 + h(mix))*31 + h(list), with null counting as 0,
        // so an item with every field null hashes to 0.
        int iHashCode = (category == null ? 0 : category.hashCode()) * 31;
        Mix mix = this.mix;
        int iHashCode2 = (iHashCode + (mix == null ? 0 : mix.hashCode())) * 31;
        List<Mix> list = this.sponsoredMixes;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProductSectionedAdapterItem(category=" + this.category + ", mix=" + this.mix + ", sponsoredMixes=" + this.sponsoredMixes + ")";
    }
}
