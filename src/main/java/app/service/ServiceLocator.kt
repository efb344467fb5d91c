/*
 * Three names for one call: backApi, getService and getResponseHandler each return
 * services.ServiceLocator.marketApi() at the moment they are used.
 */
package app.service

import app.api.callbacks.CaltanorApi

/**
 * The service locator under the name app.service.ServiceLocator; it hands out the one backend
 * client of services.ServiceLocator.
 */
object ServiceLocator {
    val backApi: CaltanorApi
        get() = services.ServiceLocator.marketApi()

    fun getService(): CaltanorApi = services.ServiceLocator.marketApi()

    fun getResponseHandler(): CaltanorApi = services.ServiceLocator.marketApi()
}
