package animation

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Closes a sheet or dialog fragment when its close button is tapped. [caseId] is the slot of the
 * shared click listener the sheet was built with; each slot that reaches this class only dismisses.
 */
class DismissClickListener(private val target: DialogFragment, private val caseId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        target.dismiss()
    }
}
