/*
 * A progress dialog with the ProgressDialog style that shows a spinner and a message, using the
 * please_wait string when no message is given. onCreate inflates the layout and builds the binding
 * from its views by hand, throwing when a required view is absent. onStart sets the window to 70%
 * of the screen width. show then gives the window a transparent background.
 */
package app.checkout

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.ScreenSizeHelper
import bindings.ProgressDialogBinding
import caltanor.fgl.com.diretodocampo.R

internal class LoadingDialog(
    private val activityContext: Context,
    private val loadingMessage: String?
) : Dialog(activityContext, R.style.ProgressDialog) {

    private lateinit var binding: ProgressDialogBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below, since the window rejects feature requests once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val contentView = layoutInflater.inflate(R.layout.progress_dialog, null, false)
        val loadingTabBar = contentView.findViewById<ProgressBar>(R.id.loadingTabBar)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.loadingTabBar))
        val titleTextView = contentView.findViewById<TextView>(R.id.titleTextView)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.titleTextView))
        // The binding is built only after both lookups succeed, so titleTextView is never null
        // when the message is set.
        binding = ProgressDialogBinding(contentView as ConstraintLayout, loadingTabBar, titleTextView)
        setContentView(contentView)


        (binding.titleTextView as TextView).text = loadingMessage ?: context.getString(R.string.please_wait)
    }

    public override fun onStart() {
        super.onStart()
        window?.run {
            // Clears the window background first; show() sets a transparent one after super.show()
            // has run onStart, so the transparent drawable is the one that stays.
            val bgDrawable: Drawable? = null
            setBackgroundDrawable(bgDrawable)

            // The context must be an Activity, or this cast throws; a 1080 px wide screen gives a
            // 756 px wide dialog.
            val width = (ScreenSizeHelper.getScreenSize(activityContext as Activity).first * 0.7).toInt()

            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * super.show() runs onCreate the first time and onStart every time, so the background set here
     * comes after both.
     */
    override fun show() {
        super.show()
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
