/*
 * Shows one shopping list received through the launch intent, lets the user change item amounts,
 * and keeps the list in step with the server. onResume calls loadList, which fetches the items,
 * the shared flag and the update time, refills listItems in place and redraws through
 * refreshViews. The adapter's plus and minus callbacks edit that same listItems. saveList sends
 * the current items on back press and in onStop unless isSyncing is set, and addListToCart copies
 * the items into Cart before opening a cart screen.
 */
package com.caltanor.core.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.caltanor.core.AppConfigHolder
import com.caltanor.core.AppStorage
import com.caltanor.core.model.Customer
import com.caltanor.core.model.Market
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.ProductListItem
import com.caltanor.core.singletons.Cart

import app.crm.AnalyticsTracker
import app.events.BrandMarketCache
import app.network.ServiceLocator
import app.session.getCustomerId
import app.ui.ActiveDialogHolder
import app.ui.ToastHolder
import app.ui.adapter.ProductListItemAdapter
import app.ui.listeners.CallbackAdapter
import app.ui.BaseActivity
import format.FormatUtils as StringFormatter

import caltanor.fgl.com.diretodocampo.R
import caltanor.fgl.com.diretodocampo.databinding.ProductListDetailActivityBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ProductListDetailActivity : BaseActivity() {
    lateinit var receivedList: ProductList
    private lateinit var binding: ProductListDetailActivityBinding
    private var isShared = false
    private var lastUpdated: Date? = null
    /**
     * The adapter, the load callback, saveList and addListToCart all use this list; it is cleared
     * and refilled but never replaced, so the adapter keeps pointing at the same object.
     */
    private val listItems: ArrayList<ProductListItem> = arrayListOf()

    /**
     * While true, saveList skips the upload entirely.
     */
    @JvmField var isSyncing = false

    private val mDatabase = AppStorage.prefs

    companion object {
        const val ZERO = 0

        /**
         * Static helper that reaches into the activity's private state: it redraws the name and
         * update time and tells the adapter that any row may have changed, which loadList needs
         * after replacing every item.
         */
        fun refreshViews(activity: ProductListDetailActivity) {
            activity.binding.listNameTextView.text = activity.receivedList.name
            activity.binding.lastUpdatedAtTextView.text =
                "Atualizado em: ${activity.lastUpdated?.let { StringFormatter.formatDate(it) }} às ${activity.lastUpdated?.let { StringFormatter.formatTime(it) }}"

            activity.binding.listItemsRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProductListDetailActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The list must arrive as the extra "list"; its id is used for every fetch and save below.
        receivedList = intent.extras?.get("list") as ProductList
        binding.listNameTextView.text = receivedList.name

        val adapter = ProductListItemAdapter(listItems,
            {
                // Items are replaced by copies, so indexOf finds the position by equality, and
                // with two equal items the first one changes; plus on an item with amount 2 stores
                // a copy with amount 3.
                val index = listItems.indexOf(it)
                listItems[index] = it.copy(amount = it.amount + 1)
                binding.listItemsRecyclerView.adapter?.notifyDataSetChanged()
            },
            {
                // Minus on an item with amount 1 removes it instead of storing 0, so this path
                // never leaves a zero amount.
                if (it.amount > 1) {
                    val index = listItems.indexOf(it)
                    listItems[index] = it.copy(amount = it.amount - 1)
                } else {
                    listItems.remove(it)
                }
                binding.listItemsRecyclerView.adapter?.notifyDataSetChanged()
            }
        )

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listItemsRecyclerView.layoutManager = layoutManager
        binding.listItemsRecyclerView.adapter = adapter

        val intent = intent
        val action = intent.action
        val data = intent.data

        // Only an ACTION_VIEW launch that carries a data URI reaches the call below; other
        // launches just show the list.
        if (Intent.ACTION_VIEW == action && data != null) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            androidx.activity.result.d.r(applicationContext, SplashActivity::class.java, 268468224)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This reads the new intent passed in, not the intent the activity was started with.
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action && data != null) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            androidx.activity.result.d.r(applicationContext, SplashActivity::class.java, 268468224)
        }
    }

    fun showMenu(v: View?) {

        if (v != null) {
            val popupMenu = PopupMenu(this, v)
            val menu = popupMenu.menu
            // The order values 0 to 4 fix where these entries appear, and the XML menu inflated
            // further down adds its own entries to the same menu.
            menu.add(R.id.group_lista, R.id.share_list, ZERO, R.string.share_list)
            menu.add(R.id.group_lista, R.id.rename_list, 1, R.string.rename_list)
            menu.add(R.id.group_lista, R.id.config_reminder, 2, R.string.config_reminder)
            // The entries for ending the share and seeing users appear only after loadList has
            // reported the list as shared.
            if (isShared) {
                menu.add(R.id.group_lista, R.id.encerrarShare, 3, R.string.encerrarCompartilhar)
                menu.add(R.id.group_lista, R.id.verUsers, 4, R.string.verUsuarios)
            }
            popupMenu.setOnMenuItemClickListener(CallbackAdapter(this, 8))
            popupMenu.menuInflater.inflate(R.menu.product_detail, menu)
            popupMenu.show()
        }
    }

    fun loadList() {

        fun callback2(
            listItems: List<ProductListItem>,
            isShared: Boolean,
            updatedAt: String,
            errorMsg: String?
        ) {
            ActiveDialogHolder.hide()
            if (errorMsg == null) {
                // The pattern expects milliseconds and a numeric zone offset after the seconds.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale("pt", "br"))
                val date = sdf.parse(updatedAt)

                // Here this is the activity, because callback2 is a local function; these fields
                // feed refreshViews and the share-only menu entries.
                this.isShared = isShared
                this.lastUpdated = date

                this.listItems.clear()
                this.listItems.addAll(listItems)

                refreshViews(this)
            } else {
                val text = "Ocorreram erros ao consultar sua lista de compras ($errorMsg)"
                Log.d("A", text)

                // Cancelling the previous shared toast first keeps messages from queueing behind
                // each other.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null

                ToastHolder.toast = Toast.makeText(this, text, Toast.LENGTH_LONG)
                ToastHolder.toast?.show()
            }
        }

        // Wraps the local function as a lambda for fetchList; the dialog shown next is hidden by
        // callback2 on both success and error.
        val callback = { listItems: List<ProductListItem>, isShared: Boolean, updatedAt: String, errorMsg: String? ->
            callback2(listItems, isShared, updatedAt, errorMsg)
        }
        ActiveDialogHolder.show(this)
        ServiceLocator.api.fetchList(receivedList.id, callback)
    }

    fun back(v: View) { onBackPressed() }

    override fun onBackPressed() {
        saveList()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches the list again, so returning from another screen shows the server
        // copy.
        loadList()
        AnalyticsTracker.logScreen(this, "tela_detalhes_da_lista_de_compras")
    }

    override fun onStop() {
        super.onStop()
        saveList()
    }

    fun refresh(@Suppress("unused") v: View) { loadList() }

    private fun saveList() {
        if (!isSyncing) {
            // Uses the cached market, loading it from the stored JSON when not cached yet
            val marketId: String = try {
                val market: Market? =
                    if (BrandMarketCache.market == null) {
                        val prefs = AppStorage.prefs
                        // An empty stored string means no market is chosen, and marketId ends up
                        // as the empty string.
                        if (prefs.readString("CURRENT_MARKET_V20").isEmpty()) null
                        else {
                            val strMarket = prefs.readString("CURRENT_MARKET_V20")
                            val g2 = GsonBuilder().create().fromJson(strMarket, Market::class.java)
                            // Caching the parsed market spares later saves from parsing the JSON
                            // again.
                            BrandMarketCache.market = g2
                            g2
                        }
                    } else BrandMarketCache.market

                market?.id ?: ""
            } catch (ignored: Exception) {
                // If parsing fails, the cache is cleared and the save still goes out with an empty
                // market id.
                BrandMarketCache.market = null
                ""
            }

            val customerId = Customer.getCustomerId()
            // The list is sent only when a customer id exists; each item becomes a map holding its
            // product_id and amount.
            customerId?.toInt()?.let {
                val productIds = listItems.map { item ->
                    mapOf(
                        "product_id" to item.productId,
                        "amount" to item.amount
                    )
                }
                ServiceLocator.api.saveList(
                    marketId,
                    receivedList.id,
                    receivedList.name,
                    it,
                    productIds,
                    true
                )
            }
        }
    }

    fun addListToCart(@Suppress("UNUSED_PARAMETER") v: View) {

        // Runs after Cart has added the products: it hides the progress dialog and opens one of
        // two cart screens, chosen by the configured app id.
        val onCartUpdate = onCartUpdate@ {
            ActiveDialogHolder.hide()

            val cls =
                if (AppConfigHolder.instance.config!!.appId == 349)
                    CartActivityV2::class.java
                else
                    CartActivity::class.java
            this.startActivity(Intent(this, cls))
        }

        if (listItems.size > 0) {
            val productIds: MutableList<Pair<Int, Int>> = mutableListOf()
            listItems.forEach {
                productIds.add(Pair(it.productId, it.amount))
            }
            ActiveDialogHolder.show(this)
            // The pairs become a map keyed by productId, so items (5, 2) and (7, 1) give {5=2,
            // 7=1}; if two items shared a product id, the later amount would win.
            Cart.getInstance().addProductsList(mapOf(*productIds.toTypedArray()), onCartUpdate)
        } else {
            // An empty list shows a short toast and opens no cart.
            val text = "lista vazia"
            Log.d("A", text)
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            ToastHolder.toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
            ToastHolder.toast?.show()
        }
    }
}
