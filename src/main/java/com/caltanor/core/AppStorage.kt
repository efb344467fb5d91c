/*
 * prefs and getStorage both read CoreApplication.database on every call and cache nothing.
 * uniqueDeviceId is a plain settable field that starts as null.
 */
package com.caltanor.core

import app.events.PrefsStore

/**
 * The app's stored preferences under the name the product and list screens use (the store is
 * CoreApplication.database), and the device id the product screen keeps once read.
 */
object AppStorage {
    /** The id of this installation, cached after it is read from or written to the store. */
    @JvmStatic
    var uniqueDeviceId: String? = null

    @JvmStatic
    val prefs: PrefsStore
        get() = CoreApplication.database

    @JvmStatic
    fun getStorage(): PrefsStore = CoreApplication.database
}
