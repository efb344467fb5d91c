/*
 * Backs a sectioned product list whose rows are category headers, single mix rows, or one row that
 * pages through sponsored products. getItemViewType picks a type from whichever field of each
 * ProductSectionedAdapterItem is set, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it from the same item. The current DisplayMode is shared state: the
 * constructor sets it, onResult replaces it, and each bind of a sponsored row reads it to choose
 * between the row's grid pager and list pager. A sponsored row flattens all products of its mixes
 * into one-product mixes and builds its two nested adapters once per holder. On each bind it then
 * shows one pager, sets the indicators and resizes itself.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import binding.ProductSponsoredRecyclerItemBinding;
import format.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.diretodocampo.R;
import paging.PageSnapHelper;
import ui.binding.ProductItemBinding;
import ui.binding.ProductRecyclerItemBinding;
import util.ListUtils;
import views.SingleViewBinding;
import kotlin.collections.CollectionsKt;

/**
 * Implements ResultCallback, whose onResult here takes a new DisplayMode.
 */
public final class SponsoredMixesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ResultCallback {
    /**
     * Rows in display order; each row's view type comes from which of its fields is set.
     */
    public final List<ProductSectionedAdapterItem> items;
    /**
     * Read on every bind of a sponsored row and replaced by onResult.
     */
    public DisplayMode displayMode;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;

    public final Function1<Product, Unit> onProductFavoriteClick;

    /**
     * One pool per adapter, passed to every mix row's bindMix.
     */
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /** For callers holding any list: the rows are copied into the adapter's own list. */
    public SponsoredMixesAdapter(java.util.List items, DisplayMode displayMode, Function2<Mix, Integer, Unit> function2, Function1<Product, Unit> function1, Function1<Product, Unit> function12) {
        this(new ArrayList(items), displayMode, function2, function1, function12);
    }

    /**
     * Stores the given list itself; the other constructor passes in a fresh copy.
     */
    public SponsoredMixesAdapter(ArrayList items, DisplayMode displayMode, Function2<Mix, Integer, Unit> function2, Function1<Product, Unit> function1, Function1<Product, Unit> function12) {
        this.items = items;
        this.displayMode = displayMode;
        this.onMixClick = function2;
        this.onProductClick = function1;
        this.onProductFavoriteClick = function12;
    }

    @Override
    public final long getItemId(int i) {
        // The id is the item's hashCode widened to long, so equal items get the same id and the
        // no-argument item gets 0.
        return (long) this.items.get(i).hashCode();
    }

    @Override
    public final int getItemViewType(int i) {
        ProductSectionedAdapterItem productSectionedAdapterItem = this.items.get(i);
        // A set category gives 1 (header). Otherwise, no sponsored list gives 3 and a sponsored
        // list gives 4. An item with every field null is type 3 and binds to nothing.
        return productSectionedAdapterItem.category != null ? 1 : productSectionedAdapterItem.sponsoredMixes == null ? 3 : 4;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onResult(DisplayMode displayMode) {
        Intrinsics.checkNotNullParameter(displayMode, "newDisplayMode");
        // Only stores the mode; rows already on screen keep their look until they are bound again.
        this.displayMode = displayMode;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder's class, not the item, picks the branch, and each branch returns early if its
        // field is null.
        ProductSectionedAdapterItem productSectionedAdapterItem = this.items.get(i);
        if (holder instanceof TextViewHolder) {
            Category category = productSectionedAdapterItem.category;
            // A header holder bound to an item without a category is left as it was.
            if (category == null) {
                return;
            }
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            SingleViewBinding headerBinding = textViewHolder.binding;
            ((TextView) headerBinding.view).setText(category.getDisplayName());
            View view = (TextView) headerBinding.view;
            Intrinsics.checkNotNullExpressionValue(view, "viewBinding.headerTextView");
            // Made visible on every bind; 0 is View.VISIBLE.
            view.setVisibility(0);
        } else if (holder instanceof MixViewHolder) {
            Mix mix = productSectionedAdapterItem.mix;
            // A type-3 item with no mix, such as the no-argument item, leaves the mix row unbound.
            if (mix == null) {
                return;
            }
            ((MixViewHolder) holder).bindMix(mix, this.viewPool, this.displayMode, this.onMixClick, this.onProductClick, this.onProductFavoriteClick);
        } else if (holder instanceof ListItemHolder) {
            List<Mix> sponsoredMixes = productSectionedAdapterItem.sponsoredMixes;
            if (sponsoredMixes == null) {
                return;
            }
            ListItemHolder listItemHolder = (ListItemHolder) holder;
            DisplayMode displayMode2 = this.displayMode;
            Function2<Mix, Integer, Unit> function2 = this.onMixClick;
            Function1<Product, Unit> function1 = this.onProductClick;
            Function1<Product, Unit> function12 = this.onProductFavoriteClick;
            Intrinsics.checkNotNullParameter(displayMode2, "displayMode");
            ArrayList arrayList = listItemHolder.items;
            // The holder's list is emptied and refilled on every bind, so a recycled holder
            // doesn't keep the products of its earlier row.
            arrayList.clear();
            // Every product of the sponsored mixes becomes a mix of its own
            ArrayList arrayList2 = new ArrayList();
            Iterator mixIterator = sponsoredMixes.iterator();
            while (mixIterator.hasNext()) {
                Iterable iterable = ((Mix) mixIterator.next()).getProducts();
                // Sized to the mix's product count when getProducts returns a Collection, and to
                // 10 otherwise.
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Product product = (Product) it.next();
                    // Each product becomes a one-product Mix keyed by its id, so two sponsored
                    // mixes of 3 and 4 products give 7 entries.
                    arrayList3.add(new Mix(product.getId(), ListUtils.listOf(product)));
                }
                CollectionsKt.addAll(arrayList2, arrayList3);
            }
            arrayList.addAll(arrayList2);
            // selectedCard holds the grid adapter and pendingCard the list adapter; both stay with
            // the holder across binds.
            MixAdapter mixAdapter = listItemHolder.selectedCard;
            DisplayMode displayMode3 = DisplayMode.GRID;
            ProductSponsoredRecyclerItemBinding binding = listItemHolder.binding;
            // Built only on the first bind of this holder; later binds reuse this adapter and only
            // notify it below.
            if (mixAdapter == null) {
                RecyclerView gridViewPager = (RecyclerView) binding.gridViewPager;
                Category category2 = Category.Companion.defaultCategory();
                // Grid mode with the default category; the list adapter below gets LIST and false
                // as its last argument.
                MixAdapter mixAdapter2 = new MixAdapter(arrayList, displayMode3, category2, function2, function1, function12, true);
                gridViewPager.setItemAnimator(null);
                listItemHolder.selectedCard = mixAdapter2;
                gridViewPager.setAdapter(mixAdapter2);
                gridViewPager.getContext();
                // Two spans with orientation 0, which is horizontal, so items fill two rows and
                // scroll sideways.
                gridViewPager.setLayoutManager(new GridLayoutManager(gridViewPager.getContext(), 2, 0, false));
                // Nested scrolling is turned off for this inner pager.
                gridViewPager.setNestedScrollingEnabled(false);
                // Tells RecyclerView that content changes do not change this pager's size.
                gridViewPager.setHasFixedSize(true);
                AnyViewIndicator anyViewIndicator = (AnyViewIndicator) binding.gridCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator, "this@SponsoredMixesViewH\u2026nding.gridCircleIndicator");
                // One indicator dot per six products, rounded up: 7 products give ceil(7/6.0) = 2.
                anyViewIndicator.setItemCount((int) Math.ceil(((double) arrayList.size()) / 6.0d));
                anyViewIndicator.setCurrentPosition(0);
                // The snap helper gets the same 6 that the page count uses.
                new PageSnapHelper(6).attachToRecyclerView(gridViewPager);
                // The scroll listener is given the grid indicator.
                gridViewPager.addOnScrollListener(new GridPageScrollListener(anyViewIndicator));
            }
            // Built once per holder like the grid adapter, but its indicator counts pages of 2
            // products.
            if (listItemHolder.pendingCard == null) {
                RecyclerView listViewPager = (RecyclerView) binding.listViewPager;
                Category category3 = Category.Companion.defaultCategory();
                listItemHolder.pendingCard = new MixAdapter(arrayList, DisplayMode.LIST, category3, function2, function1, function12, false);
                listViewPager.setItemAnimator(null);
                listViewPager.setAdapter(listItemHolder.pendingCard);
                listViewPager.getContext();
                listViewPager.setLayoutManager(new GridLayoutManager(listViewPager.getContext(), 2, 0, false));
                listViewPager.setNestedScrollingEnabled(false);
                listViewPager.setHasFixedSize(true);
                AnyViewIndicator anyViewIndicator2 = (AnyViewIndicator) binding.listCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator2, "this@SponsoredMixesViewH\u2026nding.listCircleIndicator");
                // 5 products give ceil(5/2.0) = 3 dots.
                anyViewIndicator2.setItemCount((int) Math.ceil(((double) arrayList.size()) / 2.0d));
                anyViewIndicator2.setCurrentPosition(0);
                new PageSnapHelper(2).attachToRecyclerView(listViewPager);
                listViewPager.addOnScrollListener(new HorizontalPageScrollListener(anyViewIndicator2));
            }
            RecyclerView.Adapter shownAdapter;
            // 8 is View.GONE and 0 is View.VISIBLE. Grid mode shows the grid pager and its
            // indicator and hides the list ones, and LIST mode does the reverse. Only the adapter
            // now shown is notified of the refilled list.
            if (displayMode2 == displayMode3) {
                View listViewPager3 = (RecyclerView) binding.listViewPager;
                Intrinsics.checkNotNullExpressionValue(listViewPager3, "viewBinding.listViewPager");
                listViewPager3.setVisibility(8);
                View anyViewIndicator3 = (AnyViewIndicator) binding.listCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator3, "viewBinding.listCircleIndicator");
                anyViewIndicator3.setVisibility(8);
                View gridViewPager4 = (RecyclerView) binding.gridViewPager;
                Intrinsics.checkNotNullExpressionValue(gridViewPager4, "viewBinding.gridViewPager");
                gridViewPager4.setVisibility(0);
                View anyViewIndicator4 = (AnyViewIndicator) binding.gridCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator4, "viewBinding.gridCircleIndicator");
                anyViewIndicator4.setVisibility(0);
                shownAdapter = listItemHolder.selectedCard;
                if (shownAdapter != null) {
                    shownAdapter.notifyDataSetChanged();
                }
            } else {
                View listViewPager5 = (RecyclerView) binding.listViewPager;
                Intrinsics.checkNotNullExpressionValue(listViewPager5, "viewBinding.listViewPager");
                listViewPager5.setVisibility(0);
                View anyViewIndicator5 = (AnyViewIndicator) binding.listCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator5, "viewBinding.listCircleIndicator");
                anyViewIndicator5.setVisibility(0);
                View gridViewPager6 = (RecyclerView) binding.gridViewPager;
                Intrinsics.checkNotNullExpressionValue(gridViewPager6, "viewBinding.gridViewPager");
                gridViewPager6.setVisibility(8);
                View anyViewIndicator6 = (AnyViewIndicator) binding.gridCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator6, "viewBinding.gridCircleIndicator");
                anyViewIndicator6.setVisibility(8);
                shownAdapter = listItemHolder.pendingCard;
                if (shownAdapter != null) {
                    shownAdapter.notifyDataSetChanged();
                }
            }
            // A single grid page holds up to 6 products, so the grid indicator is hidden at that
            // size.
            if (arrayList.size() <= 6 && displayMode2 == displayMode3) {
                View anyViewIndicator7 = (AnyViewIndicator) binding.gridCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator7, "viewBinding.gridCircleIndicator");
                anyViewIndicator7.setVisibility(8);
            }
            // The same applies to the list pager at 2 products or fewer.
            if (arrayList.size() <= 2 && displayMode2 == DisplayMode.LIST) {
                View anyViewIndicator8 = (AnyViewIndicator) binding.listCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator8, "viewBinding.listCircleIndicator");
                anyViewIndicator8.setVisibility(8);
            }
            // Grid height is dpToPx of 230 for a single product and 390 otherwise.
            if (arrayList.size() == 1 && displayMode2 == displayMode3) {
                ViewGroup.LayoutParams layoutParams = binding.a().getLayoutParams();
                Context context = binding.a().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                layoutParams.height = FormatUtils.dpToPx(context, 230);
            } else if (displayMode2 == displayMode3) {
                ViewGroup.LayoutParams layoutParams2 = binding.a().getLayoutParams();
                Context context2 = binding.a().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
                layoutParams2.height = FormatUtils.dpToPx(context2, 390);
            }
            // In LIST mode the list indicator's final state is set here: hidden with 1 product and
            // made visible otherwise, with the same 230 and 390 heights.
            if (arrayList.size() == 1 && displayMode2 == DisplayMode.LIST) {
                binding.a().getLayoutParams().height = FormatUtils.dpToPx(binding.a().getContext(), 230);
                View anyViewIndicator9 = (AnyViewIndicator) binding.listCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator9, "viewBinding.listCircleIndicator");
                anyViewIndicator9.setVisibility(8);
            } else if (displayMode2 == DisplayMode.LIST) {
                binding.a().getLayoutParams().height = FormatUtils.dpToPx(binding.a().getContext(), 390);
                View anyViewIndicator10 = (AnyViewIndicator) binding.listCircleIndicator;
                Intrinsics.checkNotNullExpressionValue(anyViewIndicator10, "viewBinding.listCircleIndicator");
                anyViewIndicator10.setVisibility(0);
            }
            // The layout params were changed in place, so a new layout is requested for the height
            // to take effect.
            binding.a().requestLayout();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Type 1 makes a header, 2 a product item and 4 a sponsored row; any other type, including
        // 3 from getItemViewType, makes a mix row.
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    View view = LayoutInflater.from(recyclerView.getContext())
                            .inflate(R.layout.product_sponsored_recycler_item, recyclerView, false);
                    // missingId is moved forward before each lookup, so the exception below names
                    // the first child not found.
                    int missingId = R.id.gridCircleIndicator;
                    AnyViewIndicator indicator = (AnyViewIndicator) ViewBindings.findChildViewById(view, R.id.gridCircleIndicator);
                    if (indicator != null) {
                        missingId = R.id.gridCircleIndicatorContainer;
                        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.gridCircleIndicatorContainer);
                        if (layout != null) {
                            missingId = R.id.gridViewPager;
                            RecyclerView view1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.gridViewPager);
                            if (view1 != null) {
                                missingId = R.id.listCircleIndicator;
                                AnyViewIndicator indicator1 = (AnyViewIndicator) ViewBindings.findChildViewById(view, R.id.listCircleIndicator);
                                if (indicator1 != null) {
                                    missingId = R.id.listCircleIndicatorContainer;
                                    LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.listCircleIndicatorContainer);
                                    if (layout1 != null) {
                                        missingId = R.id.listViewPager;
                                        RecyclerView view2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listViewPager);
                                        if (view2 != null) {
                                            // Holds the binding of all six children; the nested
                                            // adapters are added on the first bind.
                                            return new ListItemHolder(new ProductSponsoredRecyclerItemBinding((ConstraintLayout) view, indicator, layout, view1, indicator1, layout1, view2, 2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null, and missingId still names that
                    // child.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Created with null as the second argument; the callbacks and mode reach it later
                // through bindMix.
                MixViewHolder mixViewHolder = new MixViewHolder(ProductRecyclerItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView), null);
                // A LinearSnapHelper settles scrolling of the row's nested pager on one item.
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView((RecyclerView) mixViewHolder.getViewBinding().viewPager);
                return mixViewHolder;
            }
            // Gets the product tap and favorite callbacks at creation, unlike the mix row.
            return new ProductViewHolder2(ProductItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView), this.onProductClick, this.onProductFavoriteClick);
        }
        View headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.section_item_header, recyclerView, false);
        if (headerView == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated header root is itself the TextView, used as both root and view of the
        // binding.
        TextView textView = (TextView) headerView;
        return new TextViewHolder(new SingleViewBinding(textView, textView, 9));
    }

}
