/*
 * Shows one order, read from the launch intent's "order_description" extra, and wires the screen's
 * actions. onCreate inflates the binding and builds an OrderViewModel. It then observes capture-up
 * responses and sets up the edit, arrival and pix sections before bindOrderDetails fills labels
 * and prices. onStart attaches the pix copy and how-to-pay listeners. onResume clears the cart's
 * editing order, rebuilds the model from the same extra and observes item loading. The model is
 * replaced several times from that extra, so model.order always reflects the intent's order, and
 * the public model and binding are read by the dialog actions in this package.
 */
package com.caltanor.core.orders.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltanor.core.activities.OrderEditingCheckoutActivity
import com.caltanor.core.activities.SplashActivity
import com.caltanor.core.orders.model.Order
import com.caltanor.core.singletons.Cart
import app.dialogs.ActiveDialogHolder
import app.base.BaseActivity
import db.CaptureUpAcceptListener
import app.checkout.LockerDialog
import app.checkout.RequestArrivalDialog
import app.crm.AnalyticsTracker
import app.network.fromHtml
import app.orders.callbacks.OrderItemsLoadedHandler
import app.orders.callbacks.OrderMenuItemClickListener
import app.orders.callbacks.PaymentTimerCallback
import app.orders.ui.OrderItemsRepricer
import app.orders.ui.OrderViewModel
import app.ui.adapter.ClickActionListener
import app.ui.adapter.ClickListener
import app.ui.adapter.MultiClickListener
import app.formatting.toCurrency
import com.caltanor.core.api.responses.CaptureUpResponse
import ui.binding.ActivityOrderDetailBinding
import app.api.ServiceLocator
import caltanor.fgl.com.diretodocampo.R
import com.uzairiqbal.circulartimerview.TimeFormatEnum
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderDetailActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; every later lifecycle method and click handler relies on
     * it being set.
     */
    lateinit var binding: ActivityOrderDetailBinding

    /**
     * Reassigned in onCreate (pix "waiting" branch) and on every onResume, each time from the same
     * intent extra.
     */
    lateinit var model: OrderViewModel

    /**
     * Does nothing when model.order is null. It can run more than once, and each call adds another
     * divider decoration to the items list.
     */
    fun bindOrderDetails() {
        val order = model.order

        order?.let {
            val mItemsLayoutManager = LinearLayoutManager(this)
            binding.itensRecyclerView.layoutManager = mItemsLayoutManager

            // delivery address
            var isLockerOrder = false
            // A locker address takes precedence: it shows the locker button and hides the arrived
            // button. In that case the delivery-method text is never set.
            if (order.lockerAddress != null) {
                isLockerOrder = true
                binding.buttonsContainer.visibility = View.VISIBLE
                binding.openLockerButtton.visibility = View.VISIBLE
                binding.arrivedButton.visibility = View.GONE
            }
            if (!isLockerOrder) {
                // Drive-thru orders show a fixed label instead of the address.
                val deliveryAddressText = if (order.isDrivethru) {
                    getString(R.string.drivethru)
                } else {
                    getString(R.string.address, order.address)
                }
                binding.deliveryMethodTextView.text = deliveryAddressText
                binding.openLockerButtton.visibility = View.GONE
            }

            // order info
            val order_number = getString(R.string.order_number, order.number)
            binding.orderNumberTextView.text = order_number

            // price fields
            if (order.subtotalWithAdditions == 0.0) {
                // The row is hidden only on an exact 0.0; a value such as 0.01 is formatted as
                // currency and shown.
                binding.subtotalWithAdditionsTextView.visibility = View.GONE
            } else {
                val subtotalText = getString(
                        R.string.subtotal_with_additions,
                        order.subtotalWithAdditions.toCurrency()
                )
                binding.subtotalWithAdditionsTextView.text = subtotalText
            }
            // Service and delivery fees follow the same rule: hidden when exactly zero, otherwise
            // formatted as currency.
            if (order.serviceTax == 0.0) {
                binding.serviceTaxTextView.visibility = View.GONE
            } else {
                binding.serviceTaxTextView.text = getString(
                        R.string.service_fee_with_value,
                        order.serviceTax.toCurrency()
                )
            }

            if (order.deliveryTax == 0.0) {
                binding.deliveryTaxTextView.visibility = View.GONE
            } else {
                binding.deliveryTaxTextView.text = getString(R.string.delivery_tax, order.deliveryTax.toCurrency())
            }

            val paymentType = order.paymentType
            binding.paymentTypeTextView.text = paymentType

            // The label "Valor total:" and bold tags are built into the format argument, and
            // fromHtml turns the result into styled text.
            val totalValueText = getString(R.string.total_value,
                    "<b>" + "Valor total: ${order.totalPrice.toCurrency()}" + "</b>")
            val spannedTotal = totalValueText.fromHtml()
            binding.totalPriceTextView.text = spannedTotal

            // delivery time
            binding.deliveryTimeTextView.text = getString(R.string.delivery_time, order.deliveryTimeRangeString)

            val status = order.status.displayName
            binding.statusTextView.text = status
            binding.marketNameTextView.text = order.market

            // configuring generic state label
            val color: Int = Color.parseColor(order.status.color)
            // Label background uses the status color at 40% of its alpha.
            val colorWithOpacity: Int = Color.argb(
                    (0.4 * Color.alpha(color)).toInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color))

            // Color.parseColor throws IllegalArgumentException if the status color string cannot
            // be parsed. The tint keeps the RGB but scales alpha, e.g. opaque red (alpha 255)
            // gives 0.4 × 255 = 102. This also assumes the label has a background drawable.
            binding.statusTextView.setTextColor(Color.parseColor(order.status.color))
            binding.statusTextView.background.setTint(colorWithOpacity)

            // Replaces the layout manager already set at the top of this block.
            val mLayoutManager = LinearLayoutManager(this)
            binding.itensRecyclerView.layoutManager = mLayoutManager


            val dividerItemDecoration = DividerItemDecoration(
                    binding.itensRecyclerView.context,
                    mLayoutManager.orientation)
            binding.itensRecyclerView.addItemDecoration(dividerItemDecoration)

            // The cancellation menu button is only ever made visible here, never hidden.
            if (order.canRequestCancellation) {
                binding.popupMenuButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Order of steps: show loading, mark the cart not updating, store the order as the cart's
     * editing order, refresh, then fetch the order's items. OrderItemsRepricer receives the fetch
     * result together with openEditCheckout.
     */
    fun editOrder(view: View) {
        ActiveDialogHolder.showLoading(this)
        // Closes the loading dialog if it is still showing, then opens the editing checkout.
        val openEditCheckout = {
            val dialog = ActiveDialogHolder.dialog
            if (dialog != null && dialog.isShowing) {
                ActiveDialogHolder.dialog?.dismiss()
            }
            startActivity(Intent(this, OrderEditingCheckoutActivity::class.java))
        }
        Cart.getInstance().setUpdating(false)
        val order = model.order
        Cart.setEditingOrderAndSave(order)
        Cart.getInstance().refresh()
        // Maps order items to their ids, e.g. items 3 and 5 give [3, 5]. A null order gives an
        // empty array, and its market id string becomes "null".
        val itemIds = order?.orderItems?.map { it.itemId }?.toIntArray() ?: IntArray(0)
        ServiceLocator.instance.service().fetchItems(
                order?.marketId.toString(),
                itemIds,
                { mixes, error -> OrderItemsRepricer(model, openEditCheckout).invoke(mixes, error) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing or is not an Order.
        val order = intent?.extras?.get("order_description") as Order

        model = OrderViewModel(order)

        (model.captureLiveData.value as MutableLiveData<CaptureUpResponse?>).observe(this) { response ->
            // Aceita ou recusa
            if (response != null) {
                // Only a "pending" response reveals the capture-up box with the bold price. Other
                // statuses leave the box as it was.
                if (response.status == "pending") {
                    binding.captureUpContainer.visibility = View.VISIBLE
                    val text = getString(R.string.capture_up_price, "<b>" + response.orderValue.toCurrency() + "</b>").fromHtml()
                    binding.captureUpPriceTextView.text = text
                    binding.refuseButton.setOnClickListener(
                            CaptureUpAcceptListener(
                                    8,
                                    this,
                                    response
                            )
                    )
                    binding.aproveButton.setOnClickListener(
                            ClickActionListener(
                                    7,
                                    this,
                                    response
                            )
                    )
                }

            }

        }

        // Runs before bindOrderDetails. For a locker order, bindOrderDetails later hides the
        // arrived button even when a drive-thru orientation made it visible here.
        model.order?.let { order ->
            // order type
            if (order.canEdit) {
                binding.editButton.visibility = View.VISIBLE
            }
            if (order.drivethruCustomerOrientation != null) {
                binding.buttonsContainer.visibility = View.VISIBLE
                binding.arrivedButton.visibility = View.VISIBLE
            }

            // payment via pix
            order.pixInfo?.let {
                // Only orders with pix info reach this switch; the status string picks the layout.
                val status = order.status.status
                when (status) {
                    "waiting" -> {
                        // button + text + timer
                        binding.pixContainer.visibility = View.VISIBLE
                        binding.timerContainer.visibility = View.VISIBLE
                        binding.copyCodeContainer.visibility = View.VISIBLE   // pix code
                        binding.pixHowToPayText.visibility = View.VISIBLE
                        binding.copyCodeEditText.text = order.pixInfo!!.pixQrCode
                        // expiresIn is in seconds and becomes whole minutes by integer division,
                        // e.g. 1800 gives 30 and 90 gives 1. A null value gives 0.
                        val paymentTimerText = getString(R.string.payment_timer_normal,
                                "<b>Tempo para o pagamento:</b><br/>",
                                "<b>" + (order.pixInfo!!.expiresIn ?: 0.0).toInt() / 60 + " minutos" + "</b>"
                        ).fromHtml()
                        binding.timerText.text = paymentTimerText
                        binding.timer.setStrokeWidthDimension(5F)
                        // Rebuilds the model from the same extra mid-onCreate, so the timer below
                        // reads a fresh Order instance.
                        model = OrderViewModel(intent?.extras?.get("order_description") as Order)
                        (model.order
                                ?.let {
                                    // Timer length comes from expiresIn. Remaining time comes from
                                    // expiresAt minus now, in milliseconds, and is 0 when
                                    // expiresAt is null.
                                    val secondsResend: Double =
                                            (it.pixInfo?.expiresIn)?.toDouble() ?: 0.0
                                    // Truncates to whole minutes, e.g. 150 s gives 2.
                                    val minutesResend = (secondsResend / 60).toLong()
                                    val date: Date? = it.pixInfo?.expiresAt
                                    val nowDate = Date()
                                    val totalSecondsResend = date?.let {
                                        (it.time) - nowDate.time
                                    } ?: 0L
                                    binding.timer.setCircularTimerListener(PaymentTimerCallback(this),
                                            minutesResend, TimeFormatEnum.MINUTES, 1000)
                                    // Progress is the elapsed share of the window. With expiresIn
                                    // 600 s and 120 s left: (600 − 120) / 600 × 100 = 80.
                                    val progressPercentageRedsend =
                                            ((secondsResend - TimeUnit.MILLISECONDS.toSeconds(totalSecondsResend)) / secondsResend) * 100
                                    binding.timer.progress = progressPercentageRedsend.toFloat()
                                    binding.timer.startTimer()
                                })
                        // Rechecks expiry against the launch order. A past or null expiresAt
                        // yields 0 or less, which swaps the pix sections for the not-concluded
                        // message.
                        val date: Date? = order.pixInfo!!.expiresAt
                        val nowDate = Date()

                        val totalSeconds = date?.let {
                            (it.time) - nowDate.time
                        } ?: 0L

                        if (totalSeconds <= 0L) {
                            binding.copyCodeContainer.visibility = View.GONE
                            binding.pixHowToPayText.visibility = View.GONE
                            binding.pixContainer.visibility = View.GONE
                            binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                        }
                    }
                    "canceled" -> {
                        // A canceled pix payment hides the timer, instructions and code, and shows
                        // the not-concluded message.
                        binding.timer.visibility = View.GONE
                        binding.timerText.visibility = View.GONE
                        binding.pixContainer.visibility = View.GONE
                        binding.pixHowToPayText.visibility = View.GONE
                        binding.copyCodeContainer.visibility = View.GONE
                        binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        // apply labels, prices
        bindOrderDetails()
    }

    /**
     * Only the new intent passed in is checked; the stored launch intent is kept. A VIEW action
     * with data restarts the app from SplashActivity in a cleared task.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val currentIntent = intent
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, which is
        // set below.
        val context: Context = applicationContext
        val intentAction = currentIntent.action
        val url = currentIntent.data
        if (Intent.ACTION_VIEW == intentAction && url != null) {
            val splashIntent = Intent(context, SplashActivity::class.java)
            splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(splashIntent)
        }
    }

    /**
     * Runs on every return to the screen, so the editing order stored by editOrder is cleared when
     * the user comes back from the editing checkout.
     */
    override fun onResume() {
        super.onResume()
        Cart.setEditingOrderAndSave(null)
        // A new model means a new itemsLiveData. The observed object is that LiveData's current
        // value cast to MutableLiveData, and the cast throws if it is anything else.
        model = OrderViewModel(intent?.extras?.get("order_description") as Order)
        val itemsHandler = OrderItemsLoadedHandler(this)
        (model.itemsLiveData.value as MutableLiveData<Any?>).observe(this) { itemsHandler.invoke(it) }

        AnalyticsTracker.trackScreen(this, "tela_detalhes_pedido")
    }

    /**
     * Listeners are reattached on every start from the launch intent's order.
     */
    override fun onStart() {
        super.onStart()
        val order = intent?.extras?.get("order_description") as Order

        // Both values are null when the order has no pix info; they are passed through unchanged.
        val notificationData: String? = order.pixInfo?.pixQrCode
        val expiresIn: Int? = order.pixInfo?.expiresIn

        binding.copyCodeImageView.setOnClickListener(
                MultiClickListener(8, this, notificationData)
        )
        binding.pixHowToPayText.setOnClickListener(
                ClickListener(order, expiresIn, this, 2)
        )
    }
    /**
     * Falls back to id 0 and an empty orientation when the order or its fields are missing.
     */
    fun arrived(view: View) {
        val orientation = model.order?.drivethruCustomerOrientation ?: ""
        val id = model.order?.id ?: 0
        RequestArrivalDialog(id, this, orientation).show()
    }

    fun back(view: View) {
        onBackPressed()
    }

    /**
     * The cancel item is added by code to order_group, then the product_detail menu is inflated
     * into the same menu. OrderMenuItemClickListener handles clicks on all of them.
     */
    fun popupMenuButtonClicked(view: View) {
        val popup = PopupMenu(this, view)
        popup.menu.add(
                R.id.order_group,
                R.id.cancel_order,
                0,
                R.string.request_order_cancellation
        )
        popup.menuInflater.inflate(R.menu.product_detail, popup.menu)
        popup.setOnMenuItemClickListener(OrderMenuItemClickListener(
                this,
                0
        ))
        popup.show()
    }

    /**
     * An empty token is passed when the order has no locker token.
     */
    fun showLockerDialog(view: View) {
        LockerDialog(this, model.order?.lockerToken ?: "").show()
    }

    companion object {
        /** Read and discarded by the adapters' click listeners (ClickListener, MultiClickListener). */
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
