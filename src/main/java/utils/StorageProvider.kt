/*
 * Builds a new Storage on every call; nothing is cached here.
 */
package utils

import storage.Storage

/**
 * Hands out the key-value storage over the app's preferences.
 */
object StorageProvider {
    fun create(): Storage = Storage()
}
