/*
 * Both functions return the same lazily built client from services.ServiceLocator, and JvmStatic
 * lets Java call service without INSTANCE.
 */
package network

import app.api.callbacks.CaltanorApi

/**
 * The service locator under the name network.ApiProvider; it hands out the one backend client of
 * services.ServiceLocator.
 */
object ApiProvider {
    fun getMarketApi(): CaltanorApi = services.ServiceLocator.marketApi()

    @JvmStatic
    fun service(): CaltanorApi = services.ServiceLocator.marketApi()
}
