/*
 * Serves several unrelated Android and Firebase callback interfaces from one object, casting the
 * constructor's target to whatever type the invoked method expects and using kind to choose a
 * branch in onSuccess, then and handle. Both fields are fixed at construction. The caller must
 * pair the target's real type with the interface it registers the adapter for, or the cast throws
 * ClassCastException when the callback runs. The only shared state the code touches is
 * BrandMarketCache.market, which the chat branch of the navigation handler may fill or clear.
 */
package app.ui.listeners

import android.content.Intent
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.drawerlayout.widget.DrawerLayout
import chat.ChatSupport
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.AuthResult
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApp
import com.caltanor.core.activities.ProductListDetailActivity
import com.caltanor.core.activities.ProductListReminderConfigActivity
import com.caltanor.core.activities.ProductSearchHandler
import com.caltanor.core.activities.ShareListHandler
import com.caltanor.core.chat.activities.ChatActivity
import com.caltanor.core.menu.activities.MarketMenuActivity
import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity
import com.caltanor.core.model.Customer
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Category
import com.firebase.ui.auth.data.model.Resource
import data.User
import format.PhoneFormatter
import app.events.BrandMarketCache
import helpers.CategoryStore
import app.events.DialogHelper
import app.events.PhoneDialogListener
import app.crm.SessionValidator
import app.callbacks.DialogClickHandler
import app.callbacks.ListLeaveDialogCallback
import app.callbacks.ShareListUsersCallback
import mask.MaskTextWatcher
import caltanor.fgl.com.diretodocampo.R
import network.ApiProvider
import response.IdpResponse
import signin.AnonymousSignInHandler
import sync.SyncGuard
import ui.ActiveDialogHolder
import upload.Uploader

/**
 * One adapter for several callback interfaces; [kind] selects the behaviour
 * where an interface is served for more than one caller.
 */
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : DoubleFunction, OnSuccessListener<Any?>, Continuation<Any?, Any?>, SyncGuard.Section,
    Deferred.DeferredHandler<Any?>, FirebaseInstanceIdInternal.NewTokenListener, PopupMenu.OnMenuItemClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Dispatches on the drawer item id. -10 loads the highlights category and 0 the default
     * category, followed by a CRM session check. 999999 opens chat and 1112233 opens the market
     * menu. Any other id is looked up in CategoryStore. An id with no matching category changes
     * nothing, but the drawer still closes.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as ProductsActivity
        val itemId = item.itemId
        if (itemId != -10) {
            if (itemId != 0) {
                if (itemId != 999999) {
                    if (itemId != 1112233) {
                        // firstOrNull means the first category with a matching id wins if ids
                        // repeat.
                        val category = CategoryStore.categories.firstOrNull { it.id == itemId }
                        if (category != null) {
                            // The CRM category requires a CRM login first
                            if (category.id == -5) {
                                // A logged-out user is only sent to the CRM login launcher. The
                                // category is neither selected nor loaded in that case.
                                if (!CoreApp.prefs().getBoolean("IS_CRM_LOGGED")) {
                                    val intent = Intent(activity, MercaCRMForYouLoginActivity::class.java)
                                    activity.crmLoginLauncher.launch(intent)
                                } else {
                                    activity.selectCategory(category)
                                    activity.getViewModel().loadCategory(category)
                                }
                            } else {
                                activity.selectCategory(category)
                                activity.getViewModel().loadCategory(category)
                            }
                        }
                    } else {
                        activity.startActivity(Intent(activity, MarketMenuActivity::class.java))
                    }
                } else if (ChatSupport.isAvailable()) {
                    // Resolves the market from the cache first. Otherwise it parses the stored
                    // JSON and caches the result. An empty stored string returns null without
                    // touching the cache. A parse failure clears the cache and falls through, so
                    // the block yields null.
                    val market: Market? = run {
                        if (BrandMarketCache.market == null) {
                            try {
                                val prefs = CoreApp.prefs()
                                if (prefs.getString("CURRENT_MARKET_V20").isEmpty()) {
                                    return@run null
                                }
                                val json = prefs.getString("CURRENT_MARKET_V20")
                                val parsed = GsonBuilder().create().fromJson(json, Market::class.java)
                                BrandMarketCache.market = parsed
                                return@run parsed
                            } catch (e: Exception) {
                                BrandMarketCache.market = null
                            }
                        }
                        BrandMarketCache.market
                    }
                    // A missing market or id still puts the extra on the intent, as an empty
                    // string.
                    val id = market?.id ?: ""
                    val intent = Intent(activity, ChatActivity::class.java)
                    intent.putExtra("market_id", id)
                    activity.startActivity(intent)
                } else {
                    // Reached when item 999999 is chosen but ChatSupport reports chat as
                    // unavailable.
                    activity.showChatUnavailable()
                }
            } else {
                val category = Category.defaultCategory()
                activity.selectCategory(category)
                activity.getViewModel().loadCategory(category)
                // The session check runs after the default category load starts, and only when the
                // brand has the CRM module.
                if (BrandMarketCache.isModuleEnabled(Module.CRM)) {
                    SessionValidator.validate()
                }
            }
        } else {
            val category = Category.highlightsCategory()
            activity.selectCategory(category)
            activity.getViewModel().loadCategory(category)
        }
        (activity.binding.root as DrawerLayout).closeDrawers()
        // Every id, handled or not, reaches the drawer close and returns true, including the
        // branch that only launches the CRM login.
        return true
    }

    /**
     * As a SyncGuard section, the work is the cleanup of the uploader's event store; there is no
     * value to hand back, hence null.
     */
    override fun execute(): Any? {
        (target as Uploader).eventStore.cleanUp()
        return null
    }

    /**
     * Piecewise mapping with the threshold e*d. For example, with a=2, b=1, c=0, d=1, e=0.5 and
     * f=g=0, x=0.81 takes the power branch, giving sqrt(0.81)=0.9. In the same example, x=0.25
     * takes the linear branch, giving 0.25. When x-f is negative and 1/a is not whole, Math.pow
     * returns NaN.
     */
    override fun apply(x: Double): Double {
        val params = target as TransferFunction
        val e = params.e
        val d = params.d
        return if (x >= e * d) {
            (Math.pow(x - params.f, 1.0 / params.a) - params.c) / params.b
        } else {
            (x - params.g) / d
        }
    }

    /**
     * Returns false only for ids outside the five handled items, so other listeners can still
     * process them.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as ProductListDetailActivity
        val itemId = item.itemId
        var handled = true
        if (itemId == R.id.share_list) {
            val shareHandler = ProductSearchHandler(activity)
            val manager = activity.getSystemService("input_method") as InputMethodManager
            val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
            val layoutInflater: LayoutInflater = activity.layoutInflater
            val view: View = layoutInflater.inflate(R.layout.telefone_dialog, null)
            builder.setView(view)
            val edArea: EditText = view.findViewById(R.id.editArea)
            val edNumber: EditText = view.findViewById(R.id.editNumber)
            // The mask formats the number as five digits, a dash and four digits. The key listener
            // below restricts typed characters to digits and the dash.
            val maskWatcher = MaskTextWatcher("[00000]-[0000]", emptyList(), 1, edNumber)
            edNumber.keyListener = DigitsKeyListener.getInstance("0123456789-")
            edNumber.addTextChangedListener(maskWatcher)
            builder.setTitle(R.string.buscarAmigo)
            builder.setMessage(R.string.digiteNumeroAmigo)
            // The positive listener gets both fields, the search handler and the input manager.
            // The negative one gets only the manager and the area field.
            builder.setPositiveButton(R.string.compartilhar, PhoneDialogListener(edArea, edNumber, shareHandler, manager))
            builder.setNegativeButton(R.string.cancelar, DialogClickHandler(manager, edArea))
            builder.create().show()
            // The keyboard request is made after show(), so it applies while the dialog is on
            // screen.
            manager.toggleSoftInput(2, 0)
            // A failed accessibility announcement is only logged; the dialog stays open and the
            // click still counts as handled.
            try {
                ActiveDialogHolder.announce(activity, activity.resources.getString(R.string.acessibilidadeCompartilharLista))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (itemId == R.id.config_reminder) {
            val intent = Intent(activity, ProductListReminderConfigActivity::class.java)
            intent.putExtra("list_id", activity.receivedList.id)
            activity.startActivity(intent)
        } else if (itemId == R.id.rename_list) {
            val title = activity.getString(R.string.rename_list)
            val message = activity.getString(R.string.rename_list_message)
            DialogHelper.showInputDialog(
                activity,
                title,
                message,
                activity.receivedList.name,
                ShareListHandler(activity)
            )
        } else if (itemId == R.id.encerrarShare) {
            // The phone number is cleaned before it is sent. The loading dialog is shown before
            // the asynchronous request, whose callback receives the activity.
            val phone = PhoneFormatter.clean(Customer.current().phoneNumber)
            ActiveDialogHolder.showLoading(activity)
            ApiProvider.service().leaveSharedList(activity.receivedList.id, phone, ListLeaveDialogCallback(activity))
        } else if (itemId == R.id.verUsers) {
            // Same pattern as leaving the list: the loading dialog is shown first, then the
            // request is sent with a callback that holds the activity.
            ActiveDialogHolder.showLoading(activity)
            ApiProvider.service().listSharedUsers(activity.receivedList.id, ShareListUsersCallback(activity))
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Kind 1 turns an anonymous AuthResult into a successful IdpResponse resource. The !! throws
     * if the result has no additional user info. Any other kind treats target as a one-argument
     * function and passes the value straight through.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            1 -> {
                val handler = target as AnonymousSignInHandler
                val result = value as AuthResult
                val newUser = result.additionalUserInfo!!.isNewUser
                val builder = IdpResponse.Builder(User("anonymous", null, null, null, null))
                builder.newUser = newUser
                handler.setResult(Resource.forSuccess(builder.build()))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback(value)
            }
        }
    }

    /**
     * Kind 2 yields the task's AuthResult on success and the target AuthResult otherwise, so a
     * failure's exception is not passed on. Other kinds hand the task and the target
     * TaskCompletionSource to Utils.b and return its result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            2 -> {
                val fallback = target as AuthResult
                if (task.isSuccessful) task.result as AuthResult? else fallback
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val source = target as TaskCompletionSource<Any?>
                Utils.b(source, task)
            }
        }
    }

    /**
     * Kind 4 routes the provider to the analytics proxy. Every other kind routes it to the auth
     * token provider, re-typed through unchecked.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            4 -> AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider.unchecked())
            else -> AndroidAuthTokenProvider.a(target as AndroidAuthTokenProvider, provider.unchecked())
        }
    }

    /**
     * A new token is forwarded, together with the FirebaseMessaging target, to
     * FirebaseMessaging.e.
     */
    override fun onNewToken(token: String) {
        FirebaseMessaging.e(target as FirebaseMessaging, token)
    }
}

/**
 * Generic types are erased, so this cast performs no runtime check. A mismatched type argument
 * fails only where a value from the provider is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.unchecked(): Provider<T> = this as Provider<T>
