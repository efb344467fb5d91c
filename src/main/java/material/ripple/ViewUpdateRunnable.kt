/*
 * Performs one deferred UI or state update per run, picking the work by the integer type fixed at
 * construction and casting the stored reference to the class that branch expects. Because it is a
 * Runnable, the action can be queued and run later, and every run of the same instance repeats the
 * same branch. Most branches only set a view property or flag on the cast object. Type 7 rebuilds
 * the cart screen's empty state, total and automatic-discount progress bar from the shared cart
 * and discount singletons. Type 8 refreshes the totals of the order-editing checkout.
 */
package material.ripple

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import material.ripple.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import animation.DropdownMenuDelegate
import animation.IconAnimationController
import app.checkout.AddressDialog
import app.network.HtmlTextUtils
import app.network.SpannableTextStyler
import com.firebase.ui.auth.ui.email.EmailProgressHandler
import com.google.firebase.installations.FirebaseInstallations
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.OrderEditingCheckoutActivity
import com.caltanor.core.enums.CouponType
import com.caltanor.core.singletons.AutomaticDiscount
import com.caltanor.core.singletons.Cart
import com.caltanor.core.singletons.ClientAddresss
import mask.MaskTextWatcher as MaskedTextWatcher
import caltanor.fgl.com.diretodocampo.R
import bindings.CartBinding as CartActivityBinding
import util.AppUtils

/** Runs one of several deferred UI actions on [viewRef], chosen by [updateType]. */
class ViewUpdateRunnable( val viewRef: Any,  type: Int	) : Runnable {
	/**
	 * Assigned once from the constructor argument in init and read only by run; any value without
	 * its own branch, 3 included, falls through to the address dialog branch.
	 */
	val updateType: Int

	/**
	 * The type and the real class of viewRef must match, since each branch uses an unchecked cast
	 * that throws ClassCastException on a mismatch.
	 */
	override fun run() {
		when (updateType) {
			0 -> {
				val  viewExtensionHelper = viewRef as ViewExtensionHelper
				// Hands the cast instance to the static runDeferred helper, which does the actual
				// work.
				ViewExtensionHelper.runDeferred(viewExtensionHelper)
			}
			1 -> {
				// Dispatches the delayed pause and stop events of the process lifecycle
				val  processLifecycleOwner = viewRef as ProcessLifecycleOwner
				val  registry = processLifecycleOwner.registry
				// ON_PAUSE is sent only when no resumed count remains, and pauseSent is set first
				// so the stop check below can rely on it.
				if (processLifecycleOwner.resumedCounter == 0) {
					processLifecycleOwner.pauseSent = true
					registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
				}
				// Requiring pauseSent means ON_STOP never goes out before ON_PAUSE; with both
				// counters at 0, a single run sends pause and then stop.
				if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
					processLifecycleOwner.stopSent = true
				}
			}
			2 -> {
				val  launcher = viewRef as EmailProgressHandler
				// Makes the host's progress view visible; nothing here hides it again.
				launcher.host.progressView.visibility = View.VISIBLE
			}
			4 -> {
				val  insetsAnimationController = viewRef as IconAnimationController
				// Passes true to start the icon animation on the cast controller.
				insetsAnimationController.animateIcon(true)
			}
			5 -> {
				val  popupMenu = viewRef as DropdownMenuDelegate
				// Reads whether the dropdown popup is showing right now and copies that into both
				// the icon's checked state and popupDirty.
				val  isDropDownShowing = popupMenu.autoCompleteTextView.isPopupShowing
				popupMenu.setIconChecked(isDropDownShowing)
				popupMenu.popupDirty = isDropDownShowing
			}
			// Delegates to refreshInstallation with viewRef cast to the installations instance.
			6 -> FirebaseInstallations.refreshInstallation(viewRef as FirebaseInstallations)
			7 -> {
				val binding: CartActivityBinding
				val cartActivityRef = viewRef as CartActivity
				binding = cartActivityRef.binding
				// The empty view is shown only when the cart holds zero items, and hidden
				// otherwise.
				if (Cart.getInstance().getCartSize() == 0) {
					binding.emptyCartView.visibility = View.VISIBLE
				} else {
					binding.emptyCartView.visibility = View.GONE
				}
				// The visible total and its accessibility text both come from the same cart total,
				// each passed through a different currency formatter.
				binding.totalTextView.setText(AppUtils.formatAsCurrency(Cart.getInstance().getTotalPrice()))
				val  totalContentDescription = cartActivityRef.resources.getString(
					R.string.acessibilidadeCarrinhoTotal,
					AppUtils.formatNullableAsCurrency(Cart.getInstance().getTotalPrice())
				)
				binding.totalTextView.setContentDescription(totalContentDescription)
				val  adapter = binding.cartRecyclerView.adapter
				// The adapter can be null if the list is not set up yet; notifyDataSetChanged
				// rebinds every row.
				if (null != adapter) {
					adapter.notifyDataSetChanged()
				}
				// The singleton is only a presence check, while the values come from load(); when
				// it is null the whole discount bar container is hidden.
				if (AutomaticDiscount.singleton != null) {
					val automaticDiscount: AutomaticDiscount?
					automaticDiscount = AutomaticDiscount.load()
					val cartTotal = Cart.getInstance().getTotalPrice()
					// A null load result gives a null type, which reaches the else branch and
					// returns, leaving the bar untouched.
					val discountType = if (automaticDiscount == null) null else automaticDiscount.discountType
					val color: Int
					val colorText: String?
					val percentageFormatted: Double
					val missingAmount: Double
					// Each of the four coupon types has two states: below minPurchaseValue it
					// shows partial progress and the amount still missing, and at or above it the
					// bar is full and a congratulation is shown.
					when (discountType) {
						CouponType.FREE_DELIVERY_PLUS_PERCENTAGE -> {
							if (cartTotal < automaticDiscount!!.minPurchaseValue) {
								missingAmount = (automaticDiscount.minPurchaseValue - Cart.getInstance().getTotalPrice())
								// With minPurchaseValue 100 and total 70, missingAmount is 30 and
								// percentageFormatted is 30, so the progress becomes 70.
								percentageFormatted = 100.0 * missingAmount / automaticDiscount.minPurchaseValue
								binding.progressBar.progress = (100.0 - percentageFormatted).toInt()
								val formattedMissingAmount = AppUtils.formatAsCurrency(missingAmount)
								// toInt truncates the discount, so 12.9 is shown as 12.
								val  intValue = automaticDiscount.discountValue.toInt()
								// The singular prefix is used only when less than 2 is missing,
								// for example 1.50.
								val  prefix =
									if (missingAmount < 2) "Falta " else "Faltam "
								val discountText = prefix + formattedMissingAmount + " para <b>desconto de " + intValue + "% + frete grátis</b>"
								binding.discountTextView.text = HtmlTextUtils.parseHtml(
									discountText
								)
								color = ContextCompat.getColor(
									binding.root.context,
									R.color.app_color
								)
								colorText = "desconto de " + automaticDiscount.discountValue.toInt() + "% + frete grátis"
								// colorText is the same phrase that sits inside the bold tags of
								// the text just set, and it is passed with the app color.
								SpannableTextStyler.colorText(
									binding.discountTextView,
									colorText,
									color
								)
							} else {
								// Reached when the total is at least minPurchaseValue, so the bar
								// is full.
								binding.progressBar.progress = 100
								val congratsText =
									"Você ganhou <b>" + (
										automaticDiscount.discountValue.toInt()
									) + "% de desconto + frete grátis</b>"
								binding.discountTextView.text = HtmlTextUtils.parseHtml(
									congratsText
								)
								color = ContextCompat.getColor(
									binding.root.context,
									R.color.app_color
								)
								colorText =
									automaticDiscount.discountValue.toInt().toString() + "% de desconto + frete grátis"
								SpannableTextStyler.colorText(
									binding.discountTextView,
									colorText,
									color
								)
							}
						}
						// Same progress arithmetic as above, but the text names only free delivery
						// and carries no discount value.
						CouponType.FREE_DELIVERY -> if (cartTotal < automaticDiscount!!.minPurchaseValue) {
							missingAmount = (automaticDiscount.minPurchaseValue - Cart.getInstance().getTotalPrice())
							percentageFormatted = 100.0 * missingAmount / automaticDiscount.minPurchaseValue
							binding.progressBar.progress = (100.0 - percentageFormatted).toInt()
							val formattedMissingAmount = AppUtils.formatAsCurrency(missingAmount)
							val  prefix =
								if (missingAmount < 2) "Falta " else "Faltam "
							val discountText = prefix + formattedMissingAmount + " para <b>frete grátis</b>"
							binding.discountTextView.text = HtmlTextUtils.parseHtml(
								discountText
							)
							color = ContextCompat.getColor(
								binding.root.context,
								R.color.app_color
							)
							colorText = "frete grátis"
							SpannableTextStyler.colorText(
								binding.discountTextView,
								colorText,
								color
							)
						} else {
							binding.progressBar.progress = 100
							val congratsText = "Você ganhou <b>frete grátis!</b>"
							binding.discountTextView.text = HtmlTextUtils.parseHtml(
								congratsText
							)
							color = ContextCompat.getColor(
								binding.root.context,
								R.color.app_color
							)
							colorText = "frete grátis!"
							SpannableTextStyler.colorText(
								binding.discountTextView,
								colorText,
								color
							)
						}
						// Percentage-only variant; the text shows the truncated discountValue
						// followed by a percent sign.
						CouponType.PERCENTAGE -> if (cartTotal < automaticDiscount!!.minPurchaseValue) {
							missingAmount = (automaticDiscount.minPurchaseValue - Cart.getInstance().getTotalPrice())
							percentageFormatted = 100.0 * missingAmount / automaticDiscount.minPurchaseValue
							binding.progressBar.progress = (100.0 - percentageFormatted).toInt()
							val formattedMissingAmount = AppUtils.formatAsCurrency(missingAmount)
							val  intValue = automaticDiscount.discountValue.toInt()
							val  prefix =
								if (missingAmount < 2) "Falta " else "Faltam "
							val discountText = prefix + formattedMissingAmount + " para <b>desconto de " + intValue + "%</b>"
							binding.discountTextView.text = HtmlTextUtils.parseHtml(
								discountText
							)
							color = ContextCompat.getColor(
								binding.root.context,
								R.color.app_color
							)
							colorText = "desconto de " + automaticDiscount.discountValue.toInt() + "%"
							SpannableTextStyler.colorText(
								binding.discountTextView,
								colorText,
								color
							)
						} else {
							binding.progressBar.progress = 100
							val congratsText =
								"Você ganhou <b>" + (
									automaticDiscount.discountValue.toInt()
								) + "% de desconto!</b>"
							binding.discountTextView.text = HtmlTextUtils.parseHtml(
								congratsText
							)
							color = ContextCompat.getColor(
								binding.root.context,
								R.color.app_color
							)
							colorText =
								automaticDiscount.discountValue.toInt().toString() + "% de desconto!"
							SpannableTextStyler.colorText(
								binding.discountTextView,
								colorText,
								color
							)
						}
						// The absolute variant formats discountValue as currency rather than
						// truncating it to an integer.
						CouponType.ABSOLUTE -> if (cartTotal < automaticDiscount!!.minPurchaseValue) {
							missingAmount = automaticDiscount.minPurchaseValue - Cart.getInstance().getTotalPrice()
							percentageFormatted = 100.0 * missingAmount / automaticDiscount.minPurchaseValue
							// With minimum 50 and total 37.5, missingAmount is 12.5, that is 25
							// percent, so the progress becomes 75.
							binding.progressBar.progress = (100.0 - percentageFormatted).toInt()
							val formattedMissingAmount = AppUtils.formatAsCurrency(missingAmount)
							val formattedDiscountValue =
								AppUtils.formatAsCurrency(automaticDiscount.discountValue)
							val	prefix = if (missingAmount < 2) {
								"Falta "
							} else {
								"Faltam "
							}
							val discountText =
								prefix + formattedMissingAmount + " para <b>desconto de " + formattedDiscountValue + "</b>"
							binding.discountTextView.text = HtmlTextUtils.parseHtml(discountText)
							color = ContextCompat.getColor(binding.root.context, R.color.app_color)
							colorText = "desconto de " + AppUtils.formatAsCurrency(automaticDiscount.discountValue)
							SpannableTextStyler.colorText(binding.discountTextView, colorText, color)
						} else {
							binding.progressBar.progress = 100
							val congratsHtml = "Você ganhou <b>" + AppUtils.formatAsCurrency(automaticDiscount.discountValue) + " de desconto!</b>"
							binding.discountTextView.text = HtmlTextUtils.parseHtml(congratsHtml)
							color = ContextCompat.getColor(binding.root.context, R.color.app_color)
							colorText =
								AppUtils.formatAsCurrency(automaticDiscount.discountValue) + " de desconto!"
							SpannableTextStyler.colorText(
								binding.discountTextView,
								colorText,
								color
							)
						}
						else -> return
					}
				} else {
					binding.discountBarContainer.visibility = View.GONE
				}
			}
			8 -> {
				val orderEditingCheckoutActivityRef =
					viewRef as OrderEditingCheckoutActivity
				// With no order being edited, the totals are left as they are and only the list is
				// refreshed.
				val editingOrder = Cart.getEditingOrder()
				if (null != editingOrder) {
					// Cart total 100, delivery 10, service 5 and bag 2, less discounts of 7, gives
					// 110.
					val adjustedPrice =
						Cart.getInstance().getTotalPrice() + editingOrder.deliveryTax + editingOrder.serviceTax + editingOrder.customBagValueTotal - editingOrder.totalDiscounts
					// offerDescriptionView shows the order's stored total, while amountInKiloView
					// shows the recomputed one.
					orderEditingCheckoutActivityRef.binding.offerDescriptionView.text =
						AppUtils.formatAsCurrency(editingOrder.totalPrice)
					orderEditingCheckoutActivityRef.binding.amountInKiloView.text =
						AppUtils.formatAsCurrency(adjustedPrice)
					orderEditingCheckoutActivityRef.binding.amountInKiloView.contentDescription =
						orderEditingCheckoutActivityRef.getString(
							R.string.acessibilidadeCarrinhoTotal,
							AppUtils.formatNullableAsCurrency(adjustedPrice)
						)
				}
				val  adapter =
					(orderEditingCheckoutActivityRef.binding.offerPriceView as RecyclerView).adapter
				if (null != adapter) {
					adapter.notifyDataSetChanged()
				}
			}
			else -> {
				// Default branch: viewRef must be an AddressDialog.
				val addressDialog = viewRef as AddressDialog
				// A top margin of -220 dp, converted to pixels, pulls the container upward.
				val layoutParams = (addressDialog.binding.containerLayout as LinearLayout).layoutParams
				(layoutParams as ViewGroup.MarginLayoutParams).topMargin =
					AppUtils.dpToPx(addressDialog.parentContext, -220)
				val editTextCEP = addressDialog.binding.editTextCEP as EditText
				// Masks the postal code input as 00000-000
				val cepMaskListener = MaskedTextWatcher("[00000]-[000]", emptyList(), 1, editTextCEP)
				(addressDialog.binding.editTextCEP as EditText).addTextChangedListener(cepMaskListener)
				val cepField: TextView = addressDialog.binding.editTextCEP as EditText
				val cep = ClientAddresss.getInstance().cep
				// A null stored postal code becomes an empty string; the mask watcher is attached
				// first, so it also sees this prefilled text.
				cepField.setText(cep ?: "")
				(addressDialog.binding.confirmButton as Button).isEnabled = true
			}
		}
	}

	init {
		// Stores the constructor argument that run later switches on.
		updateType = type
	}
}
