/*
 * Looks up the input method manager on each call through the host view's context, so that view
 * must exist whenever it is called.
 */
package ui.input

import android.content.Context
import android.view.inputmethod.InputMethodManager

class InputMethodManagerProvider(val host: InputHost) : () -> InputMethodManager {

    override fun invoke(): InputMethodManager {

        return host.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager
    }
}
