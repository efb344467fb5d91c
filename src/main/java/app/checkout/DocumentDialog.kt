package app.checkout

import android.content.Context
import com.caltanor.core.enums.PersonType

/**
 * The document dialog under the name the market search handler builds; the dialog itself is
 * [dialogs.DeliveryTypeDialog].
 */
class DocumentDialog(context: Context, onDocumentConfirmed: (String, PersonType) -> Unit) :
    dialogs.DeliveryTypeDialog(context, onDocumentConfirmed)
