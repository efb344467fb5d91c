package app.checkout

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.network.ScreenSizeHelper
import caltanor.fgl.com.diretodocampo.R

class BottomSheetShowListener(private val fragment: BottomSheetDialogFragment) : DialogInterface.OnShowListener {
    /** The payment group sheet passes the screen height too; the height is measured again on show. */
    constructor(screenHeight: Int, fragment: BottomSheetDialogFragment) : this(fragment)

    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior =
                BottomSheetBehavior.from(bottomSheet)

            // Define a altura do BottomSheet como 70% da altura da tela
            val layoutParams = bottomSheet.layoutParams
            // The height is 70% of the screen; for a 1920px screen that is 1344px, and it is set
            // before the state change so expanding opens at that height.
            layoutParams?.height = (ScreenSizeHelper.getScreenSize(fragment.requireActivity()).second * 0.7).toInt()

            bottomSheet.layoutParams = layoutParams
            // Define o estado inicial como STATE_EXPANDED para abrir na altura definida
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The sheet can be closed neither by dragging nor by touching outside, so it is left only
        // through the fragment's own controls.
        fragment.isCancelable = false
        bottomSheetDialog.behavior.isDraggable = false
    }
}
