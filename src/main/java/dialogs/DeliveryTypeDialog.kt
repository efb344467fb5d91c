/*
 * onCreate builds a title-less view and wires both buttons to routers that receive the dialog
 * itself and a kind number. show then clears the window background.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.click.ClickDispatcher
import app.click.ClickRouter
import bindings.DeliveryTypeDialogBinding
import com.caltanor.core.enums.PersonType

/**
 * Asks for the buyer's CPF or CNPJ when a market restricts its delivery methods by document.
 * The confirm button validates the number (ClickRouter's document branch), which hands the digits
 * and the person type they imply to [onDocumentConfirmed]; the close button only dismisses.
 */
open class DeliveryTypeDialog(
    @JvmField val ownerContext: Context,
    val onDocumentConfirmed: (String, PersonType) -> Unit
) : Dialog(ownerContext) {

    /**
     * Set in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryTypeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DeliveryTypeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ClickRouter runs its document check for any action past its listed ones.
        binding.confirmButton.setOnClickListener(ClickRouter(this, DOCUMENT_CHECK))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, CLOSE))
    }

    override fun show() {
        super.show()
        // Set after super.show(), once the window exists; the transparent background lets the
        // layout draw its own background instead of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private companion object {
        /**
         * These are the kind numbers the routers switch on, so changing one changes which branch a
         * tap runs.
         */
        const val DOCUMENT_CHECK = 19
        const val CLOSE = 22
    }
}
