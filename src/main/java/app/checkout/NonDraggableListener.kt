/*
 * When shown, stops the BottomSheetDialog from being dragged and sets its peek height to the given
 * value unchanged.
 */
package app.checkout

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class NonDraggableListener(val peekHeight: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as BottomSheetDialog
        d.behavior.isDraggable = false
        d.behavior.peekHeight = peekHeight
    }
}
