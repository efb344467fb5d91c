/*
 * Both functions call services.ServiceLocator.marketApi() on every call and keep nothing.
 * @JvmStatic lets Java call getApi without going through INSTANCE.
 */
package api

import app.api.callbacks.CaltanorApi

/**
 * The service locator under the name api.ServiceLocator; it hands out the one backend client of
 * services.ServiceLocator.
 */
object ServiceLocator {
    fun getMarketApi(): CaltanorApi = services.ServiceLocator.marketApi()

    @JvmStatic
    fun getApi(): CaltanorApi = services.ServiceLocator.marketApi()
}
