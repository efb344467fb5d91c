/*
 * Sizes and opens a bottom sheet when its dialog shows, with kind choosing both the host's type
 * and the share of screen height. Kind 0 gives 0.9, kinds 1 and 2 give 0.8 with dragging turned
 * off, and any other value gives 0.75 with a sheet that cannot be hidden. Each branch casts host
 * to its own type, so a kind that does not match the host throws ClassCastException. expand does
 * the shared work of setting the height and expanding the sheet.
 */
package app.checkout

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.network.ScreenSizeHelper
import caltanor.fgl.com.diretodocampo.R

class SheetShowListener(val host: BottomSheetDialogFragment, val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                // The cast only checks the type; sheet is then used for its activity's screen
                // size.
                val sheet = host as BannerFragment
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    expand(bottomSheet, sheet, 0.9)
                }
            }
            1 -> {
                val sheet = host as OnlinePaymentBottomSheet
                val dialog = di as BottomSheetDialog
                // With dragging off, the user cannot swipe this sheet down.
                dialog.behavior.isDraggable = false
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    expand(bottomSheet, sheet, 0.8)
                }
            }
            2 -> {
                val sheet = host as PixPaymentSheet
                val dialog = di as BottomSheetDialog
                dialog.behavior.isDraggable = false
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    expand(bottomSheet, sheet, 0.8)
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val sheet = host as RecommendedProductsBottomSheet
                val bottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    expand(bottomSheet, sheet, 0.75)
                }
                // Tapping outside no longer closes this sheet
                val dialog = sheet.dialog
                // With no dialog or window, both lookups yield null and nothing below changes.
                val touchOutside = dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
                val sheetView = dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
                touchOutside?.setOnClickListener(null)
                if (sheetView != null) {
                    // Because the sheet is not hideable, dragging down cannot hide it.
                    BottomSheetBehavior.from(sheetView).isHideable = false
                }
            }
        }
    }

    // Sizes the sheet to a share of the screen height and opens it fully
    private fun expand(bottomSheet: View, sheet: BottomSheetDialogFragment, ratio: Double) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Uses the second value of the screen size pair; for 2000 at ratio 0.75 the height is
        // 1500, and toInt truncates, so 1999 × 0.9 = 1799.1 gives 1799.
        val height = (ScreenSizeHelper.getScreenSize(sheet.requireActivity()).second * ratio).toInt()
        if (layoutParams != null) {
            layoutParams.height = height
        }
        // Reassigning layoutParams requests a new layout, so the new height takes effect.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
