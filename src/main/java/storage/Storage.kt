/*
 * Every get and set goes through the service locator's database. The class keeps no state, so any
 * number of instances see the same values.
 */
package storage

import com.caltanor.core.CoreApplication

/**
 * The app's preferences read and written by key with index syntax (`db["KEY"]`); a missing key
 * reads as "". It reaches the preferences on each use, so it may be made before the app starts.
 */
class Storage {
    operator fun get(key: String): String = CoreApplication.ServiceLocator.getDatabase().readString(key)

    operator fun set(key: String, value: String?) {
        // A null value is passed on unchanged to writeString.
        CoreApplication.ServiceLocator.getDatabase().writeString(key, value)
    }
}
