/*
 * When shown, sets the BottomSheetDialog's peek height to the given height minus dpToPx(24) of the
 * owner's activity; dragging stays enabled.
 */
package app.checkout

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeekHeightListener(
    val peekHeight: Int,
    val owner: DeliveryAddressSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val fragment1 = owner
        val d = dialog as BottomSheetDialog
        d.behavior.peekHeight = peekHeight - fragment1.requireActivity()
            .dpToPx(24)
    }
}
