/*
 * A bottom-sheet fragment that shows privacy policy text with accept and refuse buttons.
 * onCreateDialog inflates the layout, checks that each required view exists and wires the buttons.
 * Accept runs onAccept and then dismisses, while refuse only dismisses. A scroll listener turns
 * accept off, with the pressed background, whenever text is left below, and turns it back on at
 * the bottom.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import caltanor.fgl.com.diretodocampo.R
import ui.binding.PagerBinding

internal class PrivacyPolicyDialog : BottomSheetDialogFragment() {

    private lateinit var binding: PagerBinding

    /**
     * Read only when accept is tapped, so it must be assigned before then or the click throws.
     */
    lateinit var onAccept: () -> Unit
    lateinit var activityContext: Context

    /**
     * Read once while the dialog is built, so it must be set before the dialog is created; later
     * changes are not shown.
     */
    var privacyPolicyText: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val contentView = layoutInflater.inflate(R.layout.privacy_policy_dialog, null, false)
        val acceptButton = contentView.findViewById<Button>(R.id.acceptButton)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.acceptButton))
        val privacyPolicyTextView = contentView.findViewById<TextView>(R.id.privacyPolicyTextView)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.privacyPolicyTextView))
        val refuseButton = contentView.findViewById<Button>(R.id.refuseButton)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.refuseButton))
        val scrollView = contentView.findViewById<ScrollView>(R.id.scrollView)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.scrollView))

        // The slots are read below as firstView the accept button, secondView refuse, titleView
        // the policy text and thirdView the scroll view.
        binding = PagerBinding(contentView as LinearLayout, acceptButton, privacyPolicyTextView, refuseButton, scrollView, 2)

        dialog.setContentView(contentView)

        dialog.setOnShowListener(BottomSheetShowListener(this))

        // The parent exists only after setContentView has placed the content inside the sheet
        // container, so this must follow that call.
        val parent = (binding.container as LinearLayout).parent as View

        BottomSheetBehavior.from(parent)

        (binding.secondView as Button).setOnClickListener {
            dismiss()
        }

        (binding.titleView as TextView).text = privacyPolicyText

        (binding.firstView as Button).setOnClickListener {
            // onAccept runs before dismiss, so its work starts while the sheet is still attached.
            onAccept.invoke()
            dismiss()
        }

        (binding.thirdView as ScrollView).viewTreeObserver.addOnScrollChangedListener {
            // Direction 1 asks whether content is left below; true means the reader has not
            // reached the end, so accept stays off.
            if ((binding.thirdView as ScrollView).canScrollVertically(1)) {
                (binding.firstView as Button).isEnabled = false
                (binding.firstView as Button).background = requireContext().getDrawable(R.drawable.bg_blue_rounded_pressed)
            } else {
                (binding.firstView as Button).isEnabled = true
                (binding.firstView as Button).background = requireContext().getDrawable(R.drawable.bg_blue_rounded)
            }
        }


        return dialog
    }

    /**
     * Makes the dialog use the app's bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
