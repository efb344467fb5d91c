/*
 * client keeps no reference of its own; its getter returns FuelManager.instance on every read.
 */
package app.api

import com.github.kittinunf.fuel.core.FuelManager

/**
 * The HTTP client that the request builders of app.network send through: Fuel's shared
 * FuelManager, so the interceptors CoreApplication registers apply to every request.
 */
object ApiClient {
    val client: FuelManager
        get() = FuelManager.instance
}
