/*
 * Shows a list of Mix rows, each containing its own nested RecyclerView of products with snap
 * scrolling. Rows are created from one product-list layout, with a width of a third of the parent
 * when isGrid is set. They are bound through MixViewHolder.bindMix, which receives the shared view
 * pool, the current display mode and the three click callbacks. onResult lets outside code replace
 * the display mode. It does not notify the adapter, so the new mode only reaches rows bound after
 * the call.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ProductRecyclerItemBinding;

public final class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ResultCallback {

    public final List<Mix> mixes;

    public final Function2<Mix, Integer, Unit> onMixClick;

    public final Function1<Product, Unit> onProductClick;

    public final Function1<Product, Unit> onProductLongClick;

    public DisplayMode displayMode;

    public final boolean isGrid;

    /**
     * This single pool instance is handed to every row in onBindViewHolder.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    public MixAdapter(List<Mix> mixes, DisplayMode displayMode, Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductLongClick, boolean isGrid) {
        super();
        // mixes must not be null. The callbacks are stored under narrowed generic types through
        // unchecked casts, but they are the same objects passed in.
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        this.mixes = mixes;
        this.displayMode = displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductLongClick = (Function1<Product, Unit>) onProductLongClick;
        this.isGrid = isGrid;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }


    @Override
    public void onResult(DisplayMode newDisplayMode) {

        Intrinsics.checkNotNullParameter(newDisplayMode, "newDisplayMode");
        this.displayMode = newDisplayMode;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Integer gridWidth = null;
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProductRecyclerItemBinding binding = ProductRecyclerItemBinding.inflate(inflater, parent);

        if (this.isGrid) {
            // getMeasuredWidth returns 0 before the parent has been measured, which would give 0.
            // For example, a parent 1080 pixels wide gives 360, and integer division drops any
            // remainder.
            int pWidth = parent.getMeasuredWidth();
            gridWidth = (pWidth / 3);
        }
        // gridWidth stays null when isGrid is false, and that null is what MixViewHolder receives.
        MixViewHolder vh = new MixViewHolder(binding, gridWidth);

        RecyclerView recyclerView = (RecyclerView) vh.getViewBinding().viewPager;

        // The snap helper is attached once per created holder rather than per bind, so rebinding a
        // recycled row never attaches a second helper.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);

        return vh;
    }

    @Override
    public int getItemCount() {
        return this.mixes.size();
    }

    @Override
    public long getItemId(int position) {
        // The mix id, widened to long, becomes the row id; RecyclerView relies on it only when
        // stable ids are enabled on the adapter.
        return ((Mix) this.mixes.get(position)).getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Mix item = this.mixes.get(position);

        // Every holder comes from onCreateViewHolder as a MixViewHolder, so this check only guards
        // the cast.
        if (holder instanceof MixViewHolder) {
            MixViewHolder vh = (MixViewHolder) holder;
            vh.bindMix(item, this.viewPool, this.displayMode,
                    this.onMixClick, this.onProductClick, this.onProductLongClick);
        }
    }

    /**
     * Builds the adapter with isGrid false, so rows are created without a fixed width.
     */
    public MixAdapter(List<Mix> mixes, DisplayMode displayMode,
                      Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      Function1<? super Product, Unit> onProductClick,
                      Function1<? super Product, Unit> onProductLongClick) {
        this(mixes, displayMode, category, onMixClick, onProductClick, onProductLongClick, false);
    }
}
