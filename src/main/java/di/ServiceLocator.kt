/*
 * marketApi is a getter, not a stored field, so each read asks services.ServiceLocator again.
 */
package di

import app.api.callbacks.CaltanorApi

/**
 * The service locator under the name di.ServiceLocator; it hands out the one backend client of
 * services.ServiceLocator.
 */
object ServiceLocator {
    val marketApi: CaltanorApi
        get() = services.ServiceLocator.marketApi()
}
