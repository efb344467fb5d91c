/*
 * A Kotlin-friendly wrapper whose one function passes every argument, in the same order, to
 * app.events.DialogHelper.showTwoButtonDialog.
 */
package helpers

import android.content.Context

/**
 * The two-button confirmation dialog with named parameters, for Kotlin screens; the dialog itself
 * is app.events.DialogHelper's.
 */
object DialogHelper {

    /** Shows title, description and two buttons; each button runs its callback. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        description: String?,
        positiveButton: String?,
        negativeButton: String?,
        onYesClick: () -> Unit,
        onNoClick: () -> Unit
    ) {
        // The Kotlin lambdas go straight through, so each callback runs exactly when the
        // underlying dialog invokes it.
        app.events.DialogHelper.showTwoButtonDialog(
            context, title, description, positiveButton, negativeButton, onYesClick, onNoClick
        )
    }
}
