/*
 * Lets the customer pick a market and delivery method for checkout, and reports to its caller
 * whether the market changed. onCreate shows or hides the search and drive-thru controls from the
 * cached brand's flags. loadMarkets queries nearby markets. The result leads either straight to
 * selectDeliveryMethod, to a market list, to a neighborhood picker that searches again, or to a
 * toast. selectDeliveryMethod and askPersonType set the cart's wholesale mode, then call
 * checkDeliveryAvailability, which hands the backend reply to DeliveryMethodsCallback. finish
 * passes marketChanged to onResult and closes the dialog.
 */
package app.checkout

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.caltanor.core.AppConfigHolder
import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.ClientAddresss

import app.events.BrandMarketCache
import app.events.DialogHelper
import app.loading.ActiveDialogHolder
import app.toast.ToastHolder
import app.format.FormatUtils
import app.service.ServiceLocator
import app.clicklistener.ClickDispatcher
import app.click.ClickRouter
import app.click.ClickDispatcher as ClickHandler
import app.crm3.DialogClickListener
import app.network.ScreenSizeHelper
import app.tasks.UiTask
import bindings.AddressDialogBinding
import com.bumptech.glide.Glide
import caltanor.fgl.com.diretodocampo.R

/**
 * context is the screen the dialog was built on, and onCreate casts it to Activity, so it must be
 * one. onResult, if given, receives marketChanged once, from finish.
 */
class AddressDialog(
    @JvmField val context: Context,
    private val onResult: ((Boolean) -> Unit)?
) : Dialog(context) {
    
    /**
     * Starts true and is only rewritten by a search that returns at least one market, so finishing
     * without such a search reports a change.
     */
    var marketChanged = true
    
    /**
     * Assigned in onCreate, so touching it before the dialog is created throws.
     */
    lateinit var binding: AddressDialogBinding
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = AddressDialogBinding.inflate(layoutInflater)

        
        // A window feature must be requested before setContentView, so this call stays ahead of
        // the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        
        val sharedPreferences = context.applicationContext.getSharedPreferences("${context.applicationContext.packageName}_preferences", Context.MODE_PRIVATE)
        // Desativado por padrão
        binding.findMarketsButton.isEnabled = false
        // Botão de busca

        binding.findMarketsButton.setOnClickListener(ClickDispatcher(this, 9))
        
        binding.drivethruSelect.setOnClickListener(ClickRouter(this, 10))
        
        binding.closeButton.setOnClickListener(ClickHandler(this, 11))
        //garantir padrões
        binding.findMarketsButton.visibility = View.INVISIBLE
        // All three controls start hidden and only the brand block below reveals them, so with no
        // cached brand they all stay hidden.
        binding.cepEditTextContainer.visibility = View.INVISIBLE
        binding.drivethruSelect.visibility = View.INVISIBLE
        
        BrandMarketCache.getBrand()?.let { brand ->
            if (!brand.hasDrivethru) {
                // Atualiza visibilidade
                binding.findMarketsButton.visibility = View.VISIBLE
                binding.drivethruSelect.visibility = View.GONE

                // Zera a margem
                (binding.findMarketsButton.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = FormatUtils.dpToPx(context, 0)
            }else{
                binding.drivethruSelect.visibility = View.VISIBLE
            }

            // This check runs after the drive-thru one and can override it. With both flags false,
            // drive-thru ends up visible and the search button gone. With delivery only, the CEP
            // field and search show and drive-thru is gone.
            if (!brand.hasDelivery) {
                // Atualiza visibilidade
                binding.drivethruSelect.visibility = View.VISIBLE
                binding.findMarketsButton.visibility = View.GONE

                // Zera a margem
                (binding.drivethruSelect.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = FormatUtils.dpToPx(context, 0)
            }else{
                binding.cepEditTextContainer.visibility = View.VISIBLE
                binding.findMarketsButton.visibility = View.VISIBLE
            }




            // Runs only when a brand is cached; the cast throws if the dialog was not built on an
            // Activity.
            val activity = context as Activity
            activity.runOnUiThread(UiTask(this, 9))

        }



        // Ajusta altura e largura do diálogo
        val (screenWidth, screenHeight) = ScreenSizeHelper.getScreenSize(context as Activity)


        val window = window
        // Sizes the window from the screen, for example 1080×1920 gives 972×1344 after truncation.
        window?.setLayout(
            (screenWidth * 0.9).toInt(),  // 90% da largura da tela
            (screenHeight * 0.7).toInt()  // 70% da altura da tela
        )

        // Shadows the constructor's context with the application context; the !! throws if it is
        // not set. With no cached brand, Glide is given a null URL.
        val context = CoreApplication.appContext.get()!!
        Glide.with(context)
            .load(BrandMarketCache.getBrand()?.logoUrl)
            .into(binding.iconImageView)

    }


    /**
     * Second step for a market that needs street details; the form's button listener gets both
     * fields, this dialog and the market.
     */
    fun showAddressInputDialog(market: Market) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        val inputStreet = EditText(context).apply { hint = "Rua" }
        val inputNumber = EditText(context).apply { hint = "Número" }

        builder.setTitle("Informações adicionais")
        val buttonPadding = FormatUtils.dpToPx(context, 8)
        builder.setMessage("Digite os dados do seu endereço")

        // Cria um LinearLayout vertical para adicionar os campos
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        // Preenche o campo de rua com o valor salvo, se existir
        val currentAddress = ClientAddresss.getCurrent()
        // Prefills the street only when one is saved, and only then can editing be locked through
        // canEditStreet; the number field always starts empty.
        if (!currentAddress.street.isNullOrEmpty()) {
            inputStreet.setText(ClientAddresss.getCurrent().street)
            inputStreet.isEnabled = ClientAddresss.getCurrent().canEditStreet

        }

        layout.addView(inputStreet)
        layout.addView(inputNumber)

        builder.setPositiveButton(context.getString(R.string.continue_label), DialogClickListener(inputStreet,inputNumber,this,market,1))

        val dialog = builder.create()
        // Sets the form as the dialog's view with 8 dp of padding on each side, converted to
        // pixels.
        dialog.setView(layout, buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        dialog.show()
    }


    /**
     * Only DELIVERY sends the saved CEP and neighborhood id; any other type sends both as null. A
     * market without an id is sent as "0".
     */
    fun checkDeliveryAvailability(deliveryType: DeliveryType = DeliveryType.DELIVERY, market: Market) {
        var cep: String? = null
        var neighborhood: Int? = null
        if (deliveryType == DeliveryType.DELIVERY) {
            cep = ClientAddresss.getCurrent().cep
            neighborhood = ClientAddresss.getCurrent().neighborhoodId
        }
        // Throws if no brand is cached; the brand is passed on to the reply callback together with
        // this dialog and the market.
        val brand = BrandMarketCache.getBrand()!!
        ActiveDialogHolder.showLoading(context )
        ServiceLocator.backApi.fetchDeliveryMethods(market.id ?: "0",
            deliveryType, neighborhood, cep,
            DeliveryMethodsCallback(brand, this, market)
        )
    }

    /**
     * Shows the shared loading dialog, then acts on the nearby-market reply. The cached brand id
     * comes from the app config, which must be loaded, since !! throws otherwise.
     */
    fun loadMarkets(cep: String?, neighborhoodId: Int?) {
        ActiveDialogHolder.showLoading(context)

        ServiceLocator.backApi.fetchNearbyMarkets(neighborhoodId, AppConfigHolder.accessor.get().config!!.brandId, cep){
                markets: List<Market>?, error: String? ->
            if(ActiveDialogHolder.dialog?.isShowing ?: false) ActiveDialogHolder.dialog?.dismiss()
            val ctx = context
            if (error != null) {
                ToastHolder.toast?.cancel()
                // Cancels any earlier toast before showing this one, so messages do not queue up.
                ToastHolder.toast = Toast.makeText(ctx,
                    ctx.getString(R.string.problemasInternet), Toast.LENGTH_LONG)
                Log.d("A",ctx.getString(R.string.problemasInternet))
                ToastHolder.toast?.show()
            } else {
                // Compares against the current market's id, or "" when none is set. An empty or
                // null list leaves marketChanged at its previous value.
                if (!markets.isNullOrEmpty()) {
                    // O mercado mudou se o atual não está entre os encontrados
                    marketChanged = !markets.any { it.id == (BrandMarketCache.getMarket()?.id ?: "") }
                }

                if (!markets.isNullOrEmpty()) {
                    // A single market skips the list and goes straight on to choosing the delivery
                    // method.
                    if (markets.size == 1){
                        selectDeliveryMethod(markets.first())
                    }
                    else {
                        if(ActiveDialogHolder.dialog?.isShowing ?: false) ActiveDialogHolder.dialog?.dismiss()

                        // Each row map also carries "id", but the adapter binds only name and
                        // address to the title and subtitle views.
                        val items = markets.map { market ->
                            mapOf(
                                "id" to market.id,
                                "name" to market.name,
                                "address" to market.drivethruAddress?.scheduleFormattedAddress()
                            )
                        }

                        val adapter = SimpleAdapter(
                            ctx ,
                            items,
                            R.layout.custom_hint_spinner_item_layout,
                            arrayOf<String>("name", "address"),
                            intArrayOf(R.id.title, R.id.subtitle)
                        )


                        DialogHelper.showAdapterDialog(ctx,
                            "Selecione um mercado para fazer seu pedido:",
                            markets, MarketSelectedAction(this),adapter)
                    }

                } else {
                    // No market found: the customer picks a saved neighborhood and the search runs
                    // again, or is told the market is unavailable when none are saved.
                    if(ActiveDialogHolder.dialog?.isShowing ?: false) ActiveDialogHolder.dialog?.dismiss()
                    val neighborhoods = ClientAddresss.getCurrent().neighborhoods
                    if (neighborhoods.isNotEmpty()) {
                        DialogHelper.showSingleChoiceDialog(ctx,ctx.getString(R.string.bairros),neighborhoods,NeighborhoodSelectedListener(this))

                    } else {
                        val message =  ctx.getString(R.string.mercadoLinkIndisponivel)
                        Log.d("A",message)
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = Toast.makeText(ctx,
                            message, Toast.LENGTH_LONG )
                        ToastHolder.toast?.show()
                    }
                }
            }
        }
    }




    override fun show() {
        super.show()
        // The transparent background is applied after super.show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun selectDeliveryMethod(market: Market) {
        // A document restriction is checked before the person-type one, and leads to
        // DeliveryTypeDialog instead of asking.
        if(market.restrictDeliveryMethodsByDocument) DeliveryTypeDialog(context, DeliveryTypeCallback(this, DeliveryType.DELIVERY, market)).show()
        else if(market.restrictDeliveryMethodsByPersonType) askPersonType(DeliveryType.DELIVERY,market) else{
            // Markets with neither restriction always go on as retail delivery.
            Cart.getInstance().wholeSaleMode = false

            checkDeliveryAvailability(market = market)

        }

    }

    fun askPersonType(deliveryType: DeliveryType, market: Market) {
        val ac = context
        // The juridical-person answer turns wholesale mode on and the physical-person answer turns
        // it off. Either one then checks availability for the same type and market.
        DialogHelper.showTwoButtonDialog(ac, ac.getString(R.string.person_type_ask_message), null,ac.getString(R.string.juridical_person),ac.getString(R.string.physical_person),{
            Cart.getInstance().wholeSaleMode = true
            checkDeliveryAvailability(deliveryType,market)
        },{
            Cart.getInstance().wholeSaleMode = false
            checkDeliveryAvailability(deliveryType,market)
        })

    }

    fun finish() {
        // The callback runs before dismiss, with the flag from the latest search that found
        // markets.
        onResult?.invoke(marketChanged)
        dismiss()
    }

    /** The screen this dialog was built on, under the names the click routers and tasks use. */
    val ownerContext: Context
        get() = context

    /**
     * Another name for the same construction context as ownerContext.
     */
    val parentContext: Context
        get() = context

    /** Market search as the CEP lookup names it; the same search as [loadMarkets]. */
    fun searchMarkets(cep: String?, neighborhoodId: Int?) = loadMarkets(cep, neighborhoodId)

    companion object {
        /** Index of no chosen entry, read by the address form's confirm listener. */
        const val NO_SELECTION = -1
    }

  }
