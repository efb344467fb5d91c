/*
 * Completes a product list rename. It closes the active dialog if it is showing. On a null error
 * it puts the new name on the activity's list, refreshes its views and shows a success toast;
 * otherwise it shows a toast that includes the error text.
 */
package app.callbacks

import android.util.Log
import android.widget.Toast
import app.dialog.ActiveDialogHolder
import app.toast.ToastHolder
import com.caltanor.core.activities.ProductListDetailActivity

class ProductListRenameCallback(
    private val activity: ProductListDetailActivity,
    private val newName: String
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        ActiveDialogHolder.activeDialog?.let { dialog ->
            if (dialog.isShowing) {
                ActiveDialogHolder.activeDialog?.dismiss()
            }
        }
        if (error == null) {
            // copy keeps every other field of the list and changes only its name.
            activity.receivedList = activity.receivedList.copy(name = newName)
            ProductListDetailActivity.refreshViews(activity)
            Log.d("A", "Sua lista foi renomeada com sucesso!")
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(activity, "Sua lista foi renomeada com sucesso!", Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast.show()
            // The return keeps the error toast below from showing after a success.
            return
        }
        val errorMessage = "Ocorreram erros ao atualizar sua lista ($error)"
        Log.d("A", errorMessage)
        ToastHolder.toast?.cancel()
        ToastHolder.toast = null
        val errorToast = Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG)
        ToastHolder.toast = errorToast
        errorToast.show()
    }
}
