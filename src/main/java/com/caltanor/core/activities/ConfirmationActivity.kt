/*
 * Shows the order-completion screen after checkout, reading the finished order from the
 * CurrentOrder, Cart, Client and BrandMarketCache singletons. onCreate runs one-time side effects:
 * purchase analytics, an ads conversion request, a CRM transaction event, and the Pix payment
 * sheet, countdown timer and socket. onResume fills the text fields, writes last-order keys to
 * preferences and clears the cart, coupon and automatic discount. Pix expiry values are read from
 * CurrentOrder when the activity is constructed, before onCreate, and are used both to start the
 * timer and to recompute its progress on each resume. Pressing back resets cart and coupon and
 * returns to a products screen, and onDestroy clears the current order unless the activity is only
 * being recreated for a configuration change.
 */
package com.caltanor.core.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.callbacks.ConfirmationTextUpdater
import app.callbacks.PaymentTimerCallback
import app.checkout.PixNoticeDialog
import app.checkout.PixPaymentSheet
import app.click.ClickDispatcher
import app.click.ClickRouter
import app.crm.AnalyticsTracker
import app.crm.NoOpResultHandler
import app.events.BrandMarketCache
import app.events.PrefsStore
import app.events.TransactionEvent
import app.format.toApiDateString
import app.format.toPriceString
import app.network.fromHtml
import app.network.getScreenSize
import app.network.handleRawResponse
import app.network.newRequest
import app.services.ServiceLocator
import app.session.currentCustomerId
import com.caltanor.core.AppConfigHolder
import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.Customer
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.activities.ProductsActivityV2
import com.caltanor.core.singletons.AutomaticDiscount
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.Client
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import com.caltanor.core.singletons.PixWebSocket
import caltanor.fgl.com.diretodocampo.R
import caltanor.fgl.com.diretodocampo.databinding.ConfirmationActivityBinding
import com.uzairiqbal.circulartimerview.TimeFormatEnum
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject
import com.github.kittinunf.fuel.core.Method
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Tela de confirmação do pedido, com suporte a pagamentos via PicPay e PIX
*/
class ConfirmationActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val preferences: PrefsStore = CoreApplication.database
    lateinit var binding : ConfirmationActivityBinding

    /**
     * Set in onCreate when the launch intent carries the analysis extra. onResume then shows
     * antifraudMessage in place of the thanks text, unless the payment URL or the market id check
     * takes precedence, and it skips the confetti.
     */
    @JvmField var underAntifraudAnalysis = false
    @JvmField var antifraudMessage : String? = null
    /**
     * An empty value means no external payment link was passed. onResume checks emptiness to
     * choose between the two thanks strings and the custom message.
     */
    private var picPayPaymentUrl: String = ""

    private val pixExpiresAt: Date?
    private val pixExpiresInSeconds: Double
    private val pixTimeoutMinutes: Double

    /**
     * Runs at construction, so CurrentOrder must already hold the Pix info when the activity is
     * created. A missing pixInfo gives zero seconds and zero minutes. For example, expiresIn 900
     * gives 900.0 seconds and 15.0 minutes.
     */
    init {
        pixExpiresAt = CurrentOrder.getInstance().pixInfo?.expiresAt
        pixExpiresInSeconds = (CurrentOrder.getInstance().pixInfo?.expiresIn ?: 0).toDouble()
        pixTimeoutMinutes = pixExpiresInSeconds / 60
    }

    /**
     * Delegates to onBackPressed so that tapping this view runs the same reset and navigation as
     * the back key.
     */
    fun finishOrder(v: View) {
        onBackPressed()
    }

    /**
     * Hands the stored URL, read in onCreate, to whatever app handles ACTION_VIEW for it.
     */
    fun goToPicPay(v: View) {
        val picpayUrl = picPayPaymentUrl
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(picpayUrl)))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Cart and coupon are also cleared in onResume. Clearing them again here covers leaving
        // the screen.
        Cart.getInstance().reset()
        Client.getSingleton().setCouponCode("")
        Client.getSingleton().save()

        // A fixed brand id selects ProductsActivityV2, and every other brand gets
        // ProductsActivity. The !! throws if the loaded app config has no config.
        val activityClazz = if (AppConfigHolder.loadAppConfig().config!!.brandId == 349) ProductsActivityV2::class.java else ProductsActivity::class.java
        val intent = Intent(this, activityClazz)
        // CLEAR_TOP together with finish() drops this screen and any activities above an existing
        // products screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the presence of the extra decides IN_ANALYSIS. Its string value becomes the message
        // that onResume shows.
        val antifraudStatus = if(intent.hasExtra("UNDER_ANTIFRAUD_ANALISIS")){
            underAntifraudAnalysis = true
            antifraudMessage = intent.getStringExtra("UNDER_ANTIFRAUD_ANALISIS")
            AntifraudStatus.IN_ANALYSIS
        } else {
            AntifraudStatus.APPROVED
        }

        AnalyticsTracker.logPurchase(this, antifraudStatus)

        // Envia a conversão do pedido para a API de anúncios
        if(BrandMarketCache.hasModule(Module.ADS)){
            val customer = Customer.loadFromStorage()

            // Each sorted cart entry is a pair: first is the item, whose id and price are sent,
            // and second is the quantity.
            val products = Cart.getInstance().getSortedCartItems().map{
                mapOf(
                    "sku" to it.first.productId.toString(),
                    "price" to it.first.price,
                    "qty" to it.second
                )
            }

            val total = CurrentOrder.getInstance().getTotalPrice()

            val object_ = mapOf(
                "tid" to CurrentOrder.getInstance().getOrderNumber().toString(),
                "currency" to "BRL",
                "products" to products,
                "total" to total

            )

            // The conversion map is serialized to JSON and then URL-encoded as UTF-8, so it
            // travels as the single conv query parameter.
            val conv = URLEncoder.encode(JSONObject(object_).toString(), "utf-8")

            // Null when the stored customer has no id. In that case the X-User-Id header below is
            // left out.
            val cUID = customer.getId()?.toString()

            val queryParams =  listOf(
                "conv" to conv,
                "cUID" to cUID
            )

            val adsApiKey = BrandMarketCache.getBrand()?.adsApiKey ?: ""

            // A GET request carrying the encoded conversion and customer id as query parameters.
            // Its raw response goes to NoOpResultHandler, so the screen does not wait for it.
            newRequest(Method.GET, "https://api-ads.percycle.com/c.gif", queryParams).header("Content-Type", "application/json").apply {
                header("X-Api-Key", adsApiKey)
                cUID?.let{ header("X-User-Id", it) }
            }.handleRawResponse(NoOpResultHandler.INSTANCE)
        }

        if(BrandMarketCache.hasModule(Module.CRM)) {
            val transactionId = CurrentOrder.getInstance().getId().toString()
            val price = CurrentOrder.getInstance().getTotalPrice()
            val products = Cart.getInstance().getProducts()

            // Sends the order id, total and the cart's products. It has to run before onResume
            // resets the cart.
            TransactionEvent(price, transactionId, products).send()
        }

        val picpayButton : Button = findViewById(R.id.go_to_picpay_button)
        // The extra's presence reveals both the button and its container. A null value falls back
        // to empty, which onResume treats as no link.
        if(intent.hasExtra("picpay_payment_url")){
            picpayButton.visibility = View.VISIBLE
            picPayPaymentUrl = intent.getStringExtra("picpay_payment_url") ?: ""
            binding.picpayLinearLayout.visibility = View.VISIBLE
        }

        val paymentType = CurrentOrder.getInstance().paymentType

        // Both checks are required: a Pix type that is not paid online gets no sheet, timer or
        // socket.
        if(paymentType?.isPix() == true && paymentType.isOnlinePayment()){
            binding.pixContainer.visibility = View.VISIBLE
            PixPaymentSheet().apply {
                expiresAt = CurrentOrder.getInstance().pixInfo?.expiresAt
                pixCode = CurrentOrder.getInstance().pixInfo?.pixQrCode
                totalSeconds = CurrentOrder.getInstance().pixInfo?.expiresIn?.toDouble() ?: 0.toDouble()
                amount = CurrentOrder.getInstance().getTotalPrice()
                orderNumber = CurrentOrder.getInstance().getOrderNumber()

                val transaction = supportFragmentManager
                // Showing a dialog fragment after state has been saved throws, so the sheet is
                // skipped in that case.
                if (!transaction.isStateSaved) { show(transaction, "Pix bottom sheet") }
            }

            binding.pixHowToPayText.setOnClickListener (ClickRouter(this, 4))
            binding.copyCodeImageView.setOnClickListener (ClickDispatcher(this, 4))

            // The minutes are truncated for display. For example, 150 seconds gives 2.5 minutes,
            // which reads as "2 minutos".
            val paymentTimerText =  this.getString(R.string.payment_timer_normal, "<b>Tempo para o pagamento:</b><br/>", "<b>${pixTimeoutMinutes.toInt()} minutos</b>")
            binding.timerText.text = fromHtml(paymentTimerText)
            val order = CurrentOrder.getInstance()
            // Stores the expiry date, not a creation time, under PIX_CREATED_AT, next to the order
            // id saved on the following line.
            preferences.writeString("PIX_CREATED_AT", pixExpiresAt?.toApiDateString())
            CoreApplication.database.writeInt("LAST_PIX_ORDER_ID", order.getId())

            binding.timer.setStrokeWidthDimension(5f)
            // The duration is given in whole minutes, truncated by toLong, with a 1000 ms tick.
            // onResume later adjusts the progress from the real time left.
            binding.timer.setCircularTimerListener(PaymentTimerCallback(this), pixTimeoutMinutes.toLong(), TimeFormatEnum.MINUTES, 1000)
            binding.timer.startTimer()


            PixWebSocket.Shared.connectToLastPixOrder()
       }


        // A fixed brand id gets an extra notice dialog on every creation of this screen.
        if (AppConfigHolder.loadAppConfig().config!!.brandId == 56) {
            PixNoticeDialog(this, AppNotice("", false, "https://assets.example/parabe%CC%81ns-MP4-_1_-_1_.gif")).show()
        }

        // Links externos reiniciam o app pela SplashActivity
        intent.
        also { intent ->
            val context = applicationContext
            // When this activity was launched by a VIEW intent with data, the app restarts at
            // SplashActivity in a new, cleared task. This happens after the rest of onCreate has
            // already run.
            val appLinkAction = intent.action
            val appLinkData = intent.data

            if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
                val splashIntent = Intent(context, SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(splashIntent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The timer's visibility marks a live Pix order. onResume sets it to GONE once the
            // code has expired, and then no cancel is made. Any exception is only printed.
            val isPixOrder = binding.timer.visibility == View.VISIBLE
            if(isPixOrder) binding.timer.cancelTimer()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Keeping the order across rotation lets the recreated activity read the same Pix info and
        // order data in its constructor and onResume.
        if (!isChangingConfigurations) CurrentOrder.getInstance().clear()
    }

    override fun onNewIntent(intent: Intent) {
        // getIntent() keeps returning the launch intent here, so only the newly delivered intent
        // is checked for a VIEW link.
        super.onNewIntent(intent)

        // This reads the newly delivered intent, not the original launch intent.
        intent
            .also { intent ->
                val context = applicationContext
                val appLinkAction = intent.action
                val appLinkData = intent.data

                if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
                    val splashIntent = Intent(context, SplashActivity::class.java)
                    splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(splashIntent)
                }
            }
    }

    override fun onResume() {
        super.onResume()

        val currentOrder = CurrentOrder.getInstance()

        // A null order number shows the generic order label instead of the numbered one.
        currentOrder.getOrderNumber()?.let {
            binding.orderNumberTextView.text = getString(R.string.order_number, currentOrder.getOrderNumber())
        } ?: run {
            binding.orderNumberTextView.text = getString(R.string.order)
        }

        val thanks = getString(
            if(picPayPaymentUrl.isEmpty()) R.string.success_purchase_message
            else R.string.success_picpay_purchase_message
        )

        // Whichever thanks string was chosen is formatted with the client's name.
        binding.clientNameTextView.text = thanks.format(Client.getSingleton().name)

        try {
            val simpleDateFormatMonthLetter = SimpleDateFormat(
                "dd/MM",
                Locale("pt", "br")
            )

            binding.marketNameTextView.text = BrandMarketCache.getMarket()?.name

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"));



            // Only the leading yyyy-MM-dd part is parsed. An empty or unparsable start time
            // throws, the catch below swallows it, and both the delivery text and the payment text
            // are left unset.
            val dateComplete = sdf.parse(currentOrder.getStartDTime() ?: "")

            if (dateComplete != null) {

                var dateSimple: String = simpleDateFormatMonthLetter.format(dateComplete)

                binding.deliveryTimeTextView.text = dateSimple

                val startDTime = currentOrder.getStartDTime()
                val endDTime = currentOrder.getEndDTime()

                // When start and end differ, the date is followed by the five characters at
                // indexes 11–15 of each time string. A string shorter than 16 characters throws
                // into the same catch.
                if(startDTime != endDTime) {
                  dateSimple = simpleDateFormatMonthLetter.format(dateComplete)
                  binding.deliveryTimeTextView.text = resources.getString(R.string.dataEntregaConfirmacao,dateSimple, startDTime?.substring(11, 16),endDTime?.substring(11, 16))
                }


                // True when the payment type reports not online, meaning payment is made in
                // person. A null payment type gives false and falls to the in-app branch.
                val isCardOnline = CurrentOrder.getInstance().paymentType?.isOnlinePayment() == false

                if(isCardOnline){

                    if(CurrentOrder.getInstance().deliveryMethod?.isDrivethru == true){
                        binding.paymentInfoTextView.text = "Pagamento na retirada\n" + CurrentOrder.getInstance().paymentType?.displayName
                    }else{
                        binding.paymentInfoTextView.text = "Pagamento na entrega\n" + CurrentOrder.getInstance().paymentType?.displayName
                    }
                } else {
                    var endPhrase = ""

                    // For example, 3 parcels appends " | 3x". Null or zero appends nothing.
                    if((CurrentOrder.getInstance().numberOfParcels ?: 0) > 0) {
                        endPhrase = " | ${CurrentOrder.getInstance().numberOfParcels}x"
                    }

                    binding.paymentInfoTextView.text = "Pagamento pelo aplicativo\n" + CurrentOrder.getInstance().paymentType?.displayName + endPhrase
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Set outside the try block, so the total is shown even when date parsing fails.
        binding.totalPriceTextView.text = currentOrder.getTotalPrice().toPriceString()

        if(picPayPaymentUrl.isNotEmpty()){
            binding.customMessageTextView.text = """
                ${getString(R.string.picpay_thanks)}
                
                ${getString(R.string.thanks)}
                """.trimIndent()
        }else{
            // A fixed market id always gets the generic thanks, even under antifraud analysis.
            // Otherwise, analysis replaces the message and hides the name line.
            if(BrandMarketCache.getMarket()?.id == "1"){
                binding.customMessageTextView.setText(R.string.thanks)
            }else if(underAntifraudAnalysis){
                binding.customMessageTextView.text = antifraudMessage
                binding.clientNameTextView.visibility = View.INVISIBLE
            }
        }

        val marketId = BrandMarketCache.getMarket()?.id ?: ""
        // These last-order keys are written again on every resume and feed later review prompts
        // and order lookups. A missing customer id is stored as 0.
        preferences.writeBoolean("AVALIACAO_PENDENTE_KEY", true)
        preferences.writeBoolean("PENDING_STORE_REVIEW", true)
        preferences.writeString("LAST_ORDER_MARKET_ID_V20", marketId)
        preferences.writeString("LAST_ORDER_NUMBER_V20", currentOrder.getOrderNumber())
        preferences.writeInt("LAST_ORDER_CUSTOMER_ID_V20", Customer.currentCustomerId() ?: 0)
        preferences.writeInt("LAST_ORDER_ID_V20", currentOrder.getId())

        val client =  Client.getSingleton()
        client.setCouponCode("")
        client.save()
        AutomaticDiscount.clear()

        if (!underAntifraudAnalysis) {
            val viewKonfetti: KonfettiView = findViewById(R.id.viewKonfetti)
            val screenWidth = getScreenSize(this).first
            viewKonfetti.build()
                .addColors(ContextCompat.getColor(this, R.color.app_color))
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12, 5f), Size(16, 6f))
                .setPosition(-50f, screenWidth + 50f, -50f, -50f)
                .streamFor(100, 5_000L)
        }

        if(CurrentOrder.getInstance().deliveryMethod?.isDrivethru == true){
            val drivethruMarketId = BrandMarketCache.getMarket()?.id ?: ""
            // For drive-thru orders, the market's app info is fetched and handed to
            // ConfirmationTextUpdater, and the delivery address is hidden.
            ServiceLocator.marketAppInfo().fetchMarketAppInfo(drivethruMarketId) { infos, error -> ConfirmationTextUpdater(this).invoke(infos, error) }
            binding.addressTextView.visibility = View.GONE
        }else {
            val clientAddress = ClientAddresss.getInstance()
            // Street, number and neighborhood are joined with commas.
            binding.addressTextView.text = clientAddress.street + ", " + clientAddress.number  + ", " + clientAddress.neighborhood
        }

        AnalyticsTracker.logScreen(this, "tela_pedido_finalizado")
        // onCreate runs before the first onResume, so the ads and CRM code has already read the
        // cart before this reset.
        Cart.getInstance().reset()

        val paymentType = CurrentOrder.getInstance().paymentType
        if (paymentType?.isPix() == true && paymentType.isOnlinePayment()) {
            val now = Date()
            // Milliseconds left until expiry. A null expiry gives 0 and takes the expired branch.
            val timerDuration = if (pixExpiresAt != null) pixExpiresAt.time - now.time else 0L
            val timerDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(timerDuration).toDouble()
            if (timerDuration <= 0L) {
                // An expired code shows the not-concluded container and hides the timer. That
                // hidden timer later also stops onDestroy from cancelling it.
                binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                binding.timer.visibility = View.GONE
                binding.timerText.visibility = View.GONE
            } else {
                // The progress is the share of the window already elapsed. For example, expiresIn
                // 600 with 150 seconds left gives (600 − 150) / 600 = 0.75, so the progress is 75.
                val diff = (pixExpiresInSeconds - timerDurationSeconds) / pixExpiresInSeconds
                val progress = diff * 100
                binding.timer.setProgress(progress)
            }
        }
    }
}
