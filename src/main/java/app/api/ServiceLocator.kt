/*
 * instance returns the object itself, and service asks services.ServiceLocator.marketApi() anew on
 * each call.
 */
package app.api

import app.api.callbacks.CaltanorApi

/**
 * The service locator under the name app.api.ServiceLocator; it hands out the one backend client
 * of services.ServiceLocator.
 */
object ServiceLocator {
    val instance: ServiceLocator
        get() = this

    fun service(): CaltanorApi = services.ServiceLocator.marketApi()
}
