/*
 * Shows a category's products in a RecyclerView under two tab strips, driven by LiveData observers
 * on the shared view model that are registered in onCreateView. A category change colours the top
 * tab strip, may show a bulk warning, then obtains subcategories in one of three ways: from the
 * category itself, from the API keyed by a cached market, or as a locally built list for the brand
 * category. Product updates toggle an empty message or create the adapter once and refresh it
 * later. Display mode swaps between a three-column grid and a list, and bindFilterTabs rebuilds
 * the filter tabs from a category's subcategories.
 */
package app.category.ui

import account.currentCustomer
import app.ui.adapter.DisplayMode
import app.ui.adapter.MixAdapter
import app.ui.adapter.ResultCallback
import alerts.ActiveDialogHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.BrandMarketCache
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.model.Customer
import com.caltanor.core.model.Market
import com.caltanor.core.products.model.Category
import androidx.core.content.ContextCompat
import ui.binding.UnsectionedProductsBinding as CategoriesBinding
import dialogs.DialogUtils
import caltanor.fgl.com.diretodocampo.R
import services.ServiceLocator
import util.FormatUtils
import viewmodels.SubcategoriesResponseHandler

class UnsectionedProductsFragment : ProductFragment() {

    /**
     * Assigned in onCreateView; every observer and bindFilterTabs reads it, so touching it before
     * the view exists throws.
     */
    lateinit var binding: CategoriesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater without attaching to the container.
        binding = CategoriesBinding.inflate(layoutInflater)

        /* Setup listeners */
        viewModel.isLoading().observe(viewLifecycleOwner) {
            // Each loading change also refreshes the current adapter, if one exists.
            onCartUpdated()
            // The if-expression yields the view that gets hidden: while loading the list is hidden
            // and the spinner shown; otherwise the spinner is hidden and the list shown.
            if (it) {
                binding.activityIndicator.visibility = View.VISIBLE
                binding.emptyTextView.visibility = View.GONE
                binding.productsRecyclerView
            } else {
                binding.productsRecyclerView.visibility = View.VISIBLE
                binding.activityIndicator
            }.visibility = View.GONE
        }

        viewModel.products().observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                val currentCategory = viewModel.category().value
                // Only the category with id -10 and no logged-in customer gets the login prompt;
                // every other empty list gets the generic no-products text.
                if (currentCategory != null &&
                    currentCategory!!.id == -10 &&
                    Customer.currentCustomer() == null) {
                    binding.emptyTextView.text = "Faça login ou seu primeiro pedido!"
                } else {
                    binding.emptyTextView.text = "Essa categoria não possui produtos."
                }
                binding.productsRecyclerView.visibility = View.GONE
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.productsRecyclerView.visibility = View.VISIBLE
                binding.emptyTextView.visibility = View.GONE
                // The adapter is built once from the first non-empty list; later emissions only
                // call notifyDataSetChanged on it.
                val existing = binding.productsRecyclerView.adapter
                if (existing != null) {
                    existing.notifyDataSetChanged()
                } else {
                    // Both values must already be set by the time the first non-empty product list
                    // arrives, or these assertions throw.
                    val category = viewModel.category().value!!
                    val displayMode = viewModel.displayMode().value!!
                    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = MixAdapter(
                        it,
                        displayMode,
                        category,
                        HostMixHandler(this),
                        SearchFragment(this),
                        ProductAddLambda(this)
                    )
                    // RecyclerView rejects changing stable-id mode once the adapter has observers,
                    // so this must come before attaching it.
                    adapter.setHasStableIds(true)
                    binding.productsRecyclerView.adapter = adapter
                }
            }
        }

        viewModel.displayMode().observe(viewLifecycleOwner) {
            val host = hostActivity
            if (host != null) {
                // With no host activity the existing layout manager stays in place, but the mode
                // is still forwarded to the adapter.
                binding.productsRecyclerView.layoutManager = if (it == DisplayMode.GRID) {
                    GridLayoutManager(host, 3)
                } else {
                    LinearLayoutManager(host)
                }
            }
            val adapter = binding.productsRecyclerView.adapter
            // Only adapters implementing ResultCallback learn about the new display mode.
            if (adapter is ResultCallback) {
                val callback = adapter as ResultCallback
                callback.onResult(it)
            }
        }

        viewModel.category().observe(viewLifecycleOwner) {
            binding.categoriesTabLayout.visibility = View.VISIBLE
            val color = it?.color
            if (color != null) {
                // The colour string goes to Color.parseColor unchecked, so a malformed value
                // throws here; a null colour falls back to app_color.
                binding.categoriesTabLayout.setBackgroundColor(Color.parseColor(color))
            } else {
                val colorFromP = requireActivity().resources.getColor(R.color.app_color)
                binding.categoriesTabLayout.setBackgroundColor(colorFromP)
            }

            val category = viewModel.category().value
            if (category != null && category!!.isBulk) {
                val activity = hostActivity
                if (activity != null) {
                    val string = getString(R.string.bulkWarning)
                    // Skips the warning when the activity is finishing; any failure while showing
                    // it is only printed.
                    if (!activity.isFinishing) {
                        val builder = AlertDialog.Builder(
                            activity,
                            R.style.AppCompatAlertDialogStyle
                        )
                        builder.setTitle("Aviso")
                        builder.setMessage(string)
                        DialogUtils.addPositiveButton(null, 3, builder, R.string.ok)
                        try {
                            ActiveDialogHolder.showMessage(activity, string)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }

            val setupListeners = SubcategoriesLoadedCallback(this, it)

            // Loading is raised before subcategories are resolved; the two synchronous branches
            // lower it again immediately.
            viewModel.isLoading().value = true
            val currentCategory = viewModel.category().value
            val subcategories = currentCategory?.subcategories
            // A category that already carries subcategories selects its first one and finishes
            // setup without a network call.
            if (subcategories != null && !subcategories.isEmpty()) {
                val category1 = currentCategory!!.subcategories?.firstOrNull()
                viewModel.isLoading().value = false
                viewModel.selectSubcategory(category1)
                setupListeners.onLoaded()
            } else if (currentCategory == null || currentCategory.id != Category.createBrandCategory().id) {
                var market = BrandMarketCache.market
                // A missing in-memory market is restored from the stored JSON; a parse error
                // leaves the cache null.
                if (market == null) {
                    try {
                        val prefs = CoreApplication.preferences
                        if (prefs.getString("CURRENT_MARKET_V20").isNotEmpty()) {
                            val string = prefs.getString("CURRENT_MARKET_V20")
                            val gsonBuilder = GsonBuilder()
                            val gson = gsonBuilder.create()
                            val marketInCache = gson.fromJson(string, Market::class.java) as Market?
                            BrandMarketCache.market = marketInCache
                            market = marketInCache
                        }
                    } catch (ignored: Exception) {
                        BrandMarketCache.market = null
                    }
                }
                // With no market, the request goes out with marketId "0"; the category id likewise
                // falls back to 0.
                val marketId = (market?.id ?: 0).toString()
                ServiceLocator.apiService().loadSubcategories(
                    currentCategory?.id ?: 0,
                    marketId,
                    SubcategoriesResponseHandler(
                        currentCategory,
                        viewModel,
                        setupListeners
                    )
                )
            } else {
                val brandCategory = Category.createBrandCategory()
                var list: List<Category>
                brandCategory.color = "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        CoreApplication.context,
                        R.color.app_color
                    )
                )
                val crm = BrandMarketCache.getBrandCrm()
                // A brand CRM with hasThirdPrice yields two subcategories, brand and personalized;
                // otherwise only brand.
                if (crm != null && crm.hasThirdPrice) {
                    val personalized = Category.createPersonalizedCategory()
                    personalized.color =
                        "#" + Integer.toHexString(ContextCompat.getColor(CoreApplication.context, R.color.app_color))
                    list = listOf(
                        Category.createBrandCategory().copy(),
                        Category.createPersonalizedCategory().copy()
                    )
                } else {
                    list = listOf(Category.createBrandCategory().copy())
                }
                // Safe to assert here, since a null category took the previous branch.
                currentCategory!!.subcategories = list
                var defaultSubcategory: Category? = null
                val subcategories2 = currentCategory.subcategories
                if (subcategories2 != null) {
                    defaultSubcategory = subcategories2.firstOrNull()
                }
                viewModel.isLoading().value = false
                viewModel.selectSubcategory(defaultSubcategory)
                setupListeners.onLoaded()
            }
        }

        return binding.root
    }

    /**
     * Rebuilds the filter tabs from the given category's subcategories, or hides the strip when
     * there are none.
     */
    fun bindFilterTabs(category: Category?) {
        val subcategories = category?.subcategories
        if (subcategories != null && !subcategories.isEmpty()) {
            binding.filtersTabLayout.visibility = View.VISIBLE
            binding.filtersTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            val filtersTabLayout = binding.filtersTabLayout
            // Old listeners and tabs are removed first so repeated calls do not stack duplicates.
            filtersTabLayout.clearOnTabSelectedListeners()
            filtersTabLayout.removeAllTabs()
            val tabAll: TabLayout.Tab = binding.filtersTabLayout.newTab()
            tabAll.setText("Todos")
            binding.filtersTabLayout.addTab(tabAll)
            subcategories.forEach {
                val tab: TabLayout.Tab = binding.filtersTabLayout.newTab()
                tab.setText(it.displayName)
                binding.filtersTabLayout.addTab(tab)
            }

            // Right margin on the first tab views, one per subcategory
            var index = 0
            for (ignored in subcategories) {
                // Child 0 of the TabLayout is taken as the container holding the tab views. The
                // loop walks indices 0 to n-1, so with 3 subcategories the margin lands on tabs 0,
                // 1 and 2 of the 4.
                val childAt = binding.filtersTabLayout.getChildAt(0)
                val childAt2 = (childAt as ViewGroup).getChildAt(index)
                val marginLayoutParams = childAt2.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(0, 0, FormatUtils.dpToPx(requireContext(), 16), 0)
                childAt2.requestLayout()
                index++
            }
        } else {
            binding.filtersTabLayout.visibility = View.GONE
        }
        val currentCategory = viewModel.category().value
        val rootCategory = viewModel.rootCategory().value
        // The listener captures the root and current category values as they are at bind time.
        binding.filtersTabLayout.addOnTabSelectedListener(
            CategorySubcategoryTabListener(
                this,
                rootCategory,
                currentCategory
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCartUpdated() {
        // Rebinds every row after a cart change; does nothing before the adapter has been created.
        binding.productsRecyclerView.adapter?.notifyDataSetChanged()
    }
}
