/*
 * Shows named product lists, one row per ProductList, each responding to tap, long press and its
 * own button. onCreateViewHolder inflates the row and requires two children before building the
 * binding and holder, which also receives both handlers. onBindViewHolder sets the name and
 * attaches fresh listeners that capture the holder and the list at that position.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import java.util.List;

import app.ui2.CartClickListener2;
import caltanor.fgl.com.diretodocampo.R;
import ui.binding.ProductRecyclerItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class ProductListAdapter extends RecyclerView.Adapter<ProductListViewHolder2> {
    public final List<ProductList> productLists;
    public final Function1<ProductList, Unit> onListClick;
    public final Function1<ProductList, Unit> onListLongClick;

    public ProductListAdapter(
            ArrayList<ProductList> lists,
            Function1<ProductList, Unit> onListClick,
            Function1<ProductList, Unit> onListDeleteClick
    ) {
        super();
        productLists = lists;
        // The third constructor argument is stored as the long-click handler and passed to every
        // holder in that role.
        this.onListLongClick = onListDeleteClick;
        this.onListClick = onListClick;
    }

    @NonNull
    @Override
    public ProductListViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.activity.result.d.i(parent, "parent", R.layout.item_list_lista_keys, parent, false);
        // Id reported in the exception when a required child view is missing
        int missingId = R.id.deleteButton;
        ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.deleteButton);
        if (deleteButton != null) {
            // Each lookup that succeeds moves missingId to the next id, so the exception names
            // deleteButton if it is absent, otherwise listNameTextView.
            missingId = R.id.listNameTextView;
            TextView listNameTextView = (TextView) ViewBindings.findChildViewById(view, R.id.listNameTextView);
            if (listNameTextView != null) {
                var binding = new ProductRecyclerItemBinding((LinearLayout) view, deleteButton, listNameTextView, 1);
                return new ProductListViewHolder2(binding, this.onListClick, this.onListLongClick);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder2 holder, int position) {
        var list = productLists.get(position);
        // The binding's viewPager field is used as the text view for the list name and its
        // circleIndicator field as the button; both are cast to those types before use.
        ProductRecyclerItemBinding binding = holder.binding;
        ((TextView) binding.viewPager).setText(list.getName());
        View root = (LinearLayout) binding.rootView;
        // Listeners are created anew on each bind, so a recycled row acts on the list it currently
        // shows rather than the one it held before.
        root.setOnClickListener(new CartClickListener2(8, holder, list));
        root.setOnLongClickListener(new ProductListLongClickListener(holder, list));
        ((ImageButton) binding.circleIndicator).setOnClickListener(new ClickActionListener(6, holder, list));
    }

    @Override
    public int getItemCount() {
        return productLists.size();
    }
}
