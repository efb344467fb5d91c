/*
 * Each read of api calls services.ServiceLocator.marketApi() anew; nothing is cached here.
 */
package app.network

import app.api.callbacks.CaltanorApi

/**
 * The service locator under the name app.network.ServiceLocator; it hands out the one backend
 * client of services.ServiceLocator.
 */
object ServiceLocator {
    val api: CaltanorApi
        get() = services.ServiceLocator.marketApi()
}
