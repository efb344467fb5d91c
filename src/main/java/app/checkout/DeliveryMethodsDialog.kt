/*
 * Bottom sheet that lists delivery methods for a market. Callers set deliveryMethods, market and
 * onMethodSelected before showing it, because onCreateDialog reads them once to build the adapter.
 * If the callback or the market is null, the list gets no adapter and stays empty. When shown,
 * SheetSizeListener kind 0 resizes and expands the sheet, and onStart records a screen view whose
 * name depends on whether the first method is drive-thru.
 */
package app.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import animation.DismissClickListener
import app.crm.AnalyticsTracker
import app.ui.adapter.DeliveryMethodAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import caltanor.fgl.com.diretodocampo.R

class DeliveryMethodsDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog only after all four child views are found, so reading it before
     * then throws.
     */
    lateinit var binding: DialogBottomSheetBinding
    var market: Market? = null
    var deliveryMethods: List<DeliveryMethod> = emptyList()
    var onMethodSelected: ((DeliveryMethod, DeliveryMethodsDialog) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // An empty list counts as not drive-thru.
        val isDrivethru = deliveryMethods.firstOrNull()?.isDrivethru == true
        AnalyticsTracker.trackScreen(
            requireActivity(),
            if (isDrivethru) "tela_loja_retirada" else "tela_metodo_entrega"
        )
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetSizeListener(this, 0))

        // Inflated with no parent; setContentView attaches it to the dialog.
        val view = layoutInflater.inflate(R.layout.delivery_methods_bottom_sheet_dialog_fragment, null, false)
        // id of the view reported when a required child is missing
        var missingId = R.id.closeButton
        // Each nested lookup moves missingId to the next view before checking it, so the exception
        // names the first absent view. For example, if closeButton and optionsRecycleView exist
        // but subtitleTextView does not, missingId ends as subtitleTextView.
        val closeButton = ViewBindings.findChildViewById<Button>(view, R.id.closeButton)
        if (closeButton != null) {
            missingId = R.id.optionsRecycleView
            val optionsRecycleView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.optionsRecycleView)
            if (optionsRecycleView != null) {
                missingId = R.id.subtitleTextView
                val subtitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleTextView)
                if (subtitleTextView != null) {
                    missingId = R.id.titleTextView
                    val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
                    if (titleTextView != null) {
                        val layout = view as ConstraintLayout
                        binding = DialogBottomSheetBinding(layout, closeButton, optionsRecycleView, subtitleTextView, titleTextView, 1)

                        dialog.setContentView(binding.root)

                        // After setContentView, the root sits inside the sheet's container view,
                        // which is why its parent is used here.
                        val parent = binding.root.parent as View
                        BottomSheetBehavior.from(parent)

                        val callback = onMethodSelected
                        val currentMarket = market
                        if (callback != null && currentMarket != null) {
                            val adapter = DeliveryMethodAdapter(deliveryMethods, this, callback, currentMarket)
                            (binding.optionsRecycleView as RecyclerView).layoutManager = LinearLayoutManager(activity)
                            (binding.optionsRecycleView as RecyclerView).adapter = adapter
                        }

                        (binding.closeButton as Button).setOnClickListener(
                            DismissClickListener(
                                this,
                                9
                            )
                        )

                        return dialog
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message gives the resource name of
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
