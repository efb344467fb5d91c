/*
 * prefs() calls CoreApplication.getPrefsStore() each time and keeps no copy.
 */
package com.caltanor.core

import app.events.PrefsStore

/**
 * Short access to the application's preference store, the one CoreApplication holds.
 */
object CoreApp {
    fun prefs(): PrefsStore = CoreApplication.getPrefsStore()
}
