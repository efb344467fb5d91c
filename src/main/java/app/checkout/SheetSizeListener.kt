/*
 * Sizes and expands a bottom sheet when its dialog is shown. Kind 0 expects a
 * DeliveryMethodsDialog and sets the sheet to 90% of the screen height. Any other kind expects a
 * ClientAddressFragment and uses 50%. Both then force the expanded state.
 */
package app.checkout

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.network.ScreenSizeHelper
import caltanor.fgl.com.diretodocampo.R

class SheetSizeListener(
    val target: BottomSheetDialogFragment,
    val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface) {
        when (kind) {
            0 -> {
                val sheet = target as DeliveryMethodsDialog
                val dlg = d as BottomSheetDialog
                // design_bottom_sheet is the Material container around the dialog content; if it
                // is absent, nothing changes.
                val bottomSheet = dlg.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // The second value from getScreenSize is scaled by 0.9 and truncated, so 2000
                    // becomes 1800.
                    val screenHeight = (ScreenSizeHelper.getScreenSize(sheet.requireActivity()).second.toDouble() * 0.9).toInt()
                    if (layoutParams != null) {
                        layoutParams.height = screenHeight
                    }
                    // Assigning layoutParams again requests a new layout, which applies the
                    // changed height.
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                val sheet = target as ClientAddressFragment
                val dlg = d as BottomSheetDialog
                val bottomSheet = dlg.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    val act = sheet.activity
                    // activity is null once the fragment is detached, which gives a height of 0.
                    // Otherwise, for example, 1999 * 0.5 truncates to 999.
                    val screenHeight = if (act != null) (ScreenSizeHelper.getScreenSize(act).second.toDouble() * 0.5).toInt() else 0
                    if (layoutParams != null) {
                        layoutParams.height = screenHeight
                    }
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
