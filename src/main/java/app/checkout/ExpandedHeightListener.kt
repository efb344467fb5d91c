/*
 * When shown, locks a BottomSheetDialog against dragging and sets its peek height to the given
 * height minus what dpToPx(24) returns for the owner's activity.
 */
package app.checkout

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandedHeightListener(
    val peekHeight: Int,
    val owner: MoneyFormSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val fragment1 = owner
        val d = dialog as BottomSheetDialog
        d.behavior.isDraggable = false
        d.behavior.peekHeight = peekHeight - fragment1.requireActivity()
            .dpToPx(24)
    }
}
