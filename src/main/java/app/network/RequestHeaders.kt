package app.network

import com.github.kittinunf.fuel.core.Request

/**
 * The request builders of CepFormatter add headers value first, name second; this sets the
 * header on Fuel's request under that order and hands the request back for chaining.
 */
fun Request.addHeader(value: Any, keyName: String): Request = header(keyName, value)
