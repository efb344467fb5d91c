/*
 * When the recommended-products sheet is shown, sets its sheet view to three quarters of the
 * screen height, opens it expanded, stops taps outside it from cancelling it and makes it not
 * hideable. Both lookups use the design_bottom_sheet id: the first through the shown dialog, the
 * second through the fragment's own window.
 */
package app.checkout

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import caltanor.fgl.com.diretodocampo.R
import app.network.ScreenSizeHelper

class BottomSheetShowListener2(private val dialog: RecommendedProductsSheet) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
                BottomSheetBehavior.from(view).apply {
                    // Height is the second value of the screen size pair, so a 2000 px tall screen
                    // gives a 1500 px sheet.
                    val sheetHeight = (ScreenSizeHelper.getScreenSize(dialog.requireActivity())
                        .second * 0.75).toInt()
                    view.layoutParams = view.layoutParams?.apply {
                        height = sheetHeight
                    }
                    // 3 is the expanded state
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

        // A null listener leaves the view clickable, so taps outside the sheet are swallowed
        // instead of cancelling the dialog.
        dialog.dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener(null)

        dialog.dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheetView ->
            BottomSheetBehavior.from(sheetView).apply {
                // Not hideable: swiping down does not close the sheet either.
                isHideable = false
            }
        }
    }
}
