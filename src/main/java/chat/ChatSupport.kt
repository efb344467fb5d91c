/*
 * isAvailable answers only with SessionValidator's session check, which is evaluated again on
 * every call.
 */
package chat

import app.crm.SessionValidator

/**
 * Whether the chat can be opened from the drawer: it needs a signed-in session, as the other
 * drawer listener checks before opening the chat screen.
 */
object ChatSupport {
    fun isAvailable(): Boolean = SessionValidator.isSessionValid()
}
