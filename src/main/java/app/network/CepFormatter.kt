/*
 * Gathers String extensions for Brazilian input: stripping mask punctuation, formatting phone
 * numbers, capitalising, parsing currency and dd/MM/yyyy dates, and turning HTML into Spanned
 * text. It also holds a family of Fuel request builders, most of which start from createRequest,
 * add fixed header pairs, attach a body for POST, PUT and PATCH, and add one kind of credential
 * header. JvmName exposes all of these to Java as static methods of CepFormatter. The plain
 * functions at the end forward to these extensions under other names, and two of them take an
 * explicit bit mask in place of Kotlin default arguments.
 */
@file:JvmName("CepFormatter")

package app.network

import com.github.kittinunf.fuel.httpGet
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import androidx.core.text.HtmlCompat
import app.api.ApiClient
import com.github.kittinunf.fuel.core.Request as ApiRequest
import com.github.kittinunf.fuel.core.FuelManager as HttpClient
import com.github.kittinunf.fuel.core.Method as HttpMethod
import com.caltanor.core.CoreApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Only the listed punctuation and spaces go, so "(11) 9876-5432" becomes "1198765432", while
 * letters and other symbols survive.
 */
fun String.stripPunctuation(): String {
    return this.replace(".", "")
        .replace("-", "")
        .replace("/", "")
        .replace("(", "")
        .replace(")", "")
        .replace(" ", "")
}

fun String.formatPhone(): String {
    val editedPhoneNumber = this
    // Only input of 10 or 11 characters is reformatted; any other length is returned as is.
    if (editedPhoneNumber.length >= 10 && editedPhoneNumber.length <= 11) {
        // The pattern needs 2+1+4+4 = 11 digits, so "11987654321" gives "(11) 9 8765-4321", while
        // a 10-digit number fails here and falls through to the shorter pattern.
        val pattern = Pattern.compile("([0-9]{2})([0-9]{1})([0-9]{4})([0-9]{4})")
        if (pattern.matcher(editedPhoneNumber).find()) {
            return pattern.matcher(editedPhoneNumber).replaceAll("($1) $2 $3-$4")
        }
        val shortPattern = Pattern.compile("([0-9]{2})([0-9]{4})([0-9]{4})")
        // "1187654321" gives "(11) 8765-4321"; ten characters that are not all digits find no
        // match and come back unchanged.
        return shortPattern.matcher(editedPhoneNumber).replaceAll("($1) $2-$3")
    }
    return editedPhoneNumber
}

/**
 * Capitalize a string
 */
fun String.capitalize(): String {
    // An empty string is returned as is, and only the first character can change: "hELLO" stays
    // "hELLO" apart from its first letter.
    var retStr = this

    // empty string
    if (this.isNotEmpty()) {
        val oldFirst = this[0]
        val newFirst = if (Character.isLowerCase(oldFirst)) {
            // Upper casing can give more than one character, for example 'ß' gives "SS", which the
            // branch below turns into "Ss".
            val lastStr = oldFirst.toString().uppercase(Locale.getDefault())

            if (lastStr.length > 1) {
                /**
                 * Upper casing gave more than one character: only the first one stays
                 * upper case, the rest is lower cased.
                 */
                if (oldFirst == '\u0149') {
                    /**
                     * This letter keeps its whole upper case form.
                     */
                    lastStr
                } else {
                    "${lastStr[0]}${lastStr.substring(1).lowercase()}"
                }
            } else {
                /**
                 * When the locale's upper case matches the plain upper case,
                 * the title case character is used instead.
                 */
                val upperStr = oldFirst.uppercase().toString()
                // Char.uppercase is locale-invariant, so under a Turkish default locale 'i' gives
                // "İ" here against "I", and the locale's form is kept.
                if (lastStr == upperStr) {
                    Character.toTitleCase(oldFirst).toString()
                } else {
                    lastStr
                }
            }
        } else {
            // A first character that is not lower case, such as a digit or a capital, stays as it
            // is.
            oldFirst.toString()
        }
        retStr = "$newFirst${this.substring(1)}"
    }

    return retStr
}

fun String.parseCurrency(): Double {
    var result = 0.0
    try {
        // Dots are taken as thousands separators and the comma as the decimal point: "R$ 1.234,56"
        // becomes " 1234.56" and then 1234.56. Note that "1.5" becomes 15.0, and any text that
        // cannot be parsed, including an empty string, gives 0.0.
        val original = this.replace(".", "")
            .replace(",", ".")
            .replace("R$", "")
            .trim().toDouble()
        result = original
    } catch (exc: java.lang.Exception) {
        result = 0.0
    }

    return result.toDouble()
}

@Suppress("WeakerAccess")
fun String.parseDate(): Date? {
    // A new formatter is built on every call. Non-lenient parsing rejects a day 32 instead of
    // rolling it into the next month. DateFormat.parse still ignores text left over after a valid
    // date, and any failure prints the stack trace and returns null.
    val df = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
    df.isLenient = false
    return try {
        df.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@Suppress("WeakerAccess")
fun String.isValidDate(): Boolean {
    // This catches only ParseException, whereas parseDate catches every Exception. Both functions
    // share the same non-lenient dd/MM/yyyy rules.
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).apply {
        isLenient = false
    }
    try {
        sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        return false
    }
    return true
}

/**
 * Input shorter than 8 characters gives an empty string; otherwise a hyphen goes before the last
 * four, so "12345678" becomes "1234-5678".
 */
fun String.replaceLastFour(): String {
    return if (this.length < 8) {
        ""
    } else {
        val lastFour = this.slice(this.length - 4 until this.length)
        val indexRange = ((this.length - 4) until this.length)
        return this.replaceRange(indexRange, "-$lastFour")
    }
}

fun String.fromHtml(): Spanned {
    // Only on API 24 and above are newlines turned into <br /> first; the older branch passes them
    // to HTML parsing, which treats them as whitespace.
    return if (Build.VERSION.SDK_INT >= 24) {
        HtmlCompat.fromHtml(this.replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * Only narrows queries to ArrayList and supplies GET as the default before delegating.
 */
fun String.createDefaultRequest(
    httpMethod: HttpMethod = HttpMethod.GET,
    queries: ArrayList<Pair<String, String>>? = null
): ApiRequest {
    return createRequest(httpMethod, queries)
}

fun String.createRequest(
    method: HttpMethod,
    queries: List<Pair<String, String>>?
): ApiRequest {
    // GET uses Fuel's httpGet extension. Every other method, whether listed or not, goes to
    // ApiClient.client.request with the same arguments, so the named branches and else behave
    // alike.
    return when (method) {
        HttpMethod.GET -> this.httpGet(queries)
        HttpMethod.POST -> ApiClient.client.request(HttpMethod.POST, this, queries)
        HttpMethod.PUT -> ApiClient.client.request(HttpMethod.PUT, this, queries)
        HttpMethod.PATCH -> ApiClient.client.request(HttpMethod.PATCH, this, queries)
        HttpMethod.DELETE -> ApiClient.client.request(HttpMethod.DELETE, this, queries)
        else -> ApiClient.client.request(method, this, queries)
    }
        .addHeader("application/json", "Content-Type")
        .addHeader("application/json", "Accept")
}

fun String.buildJsonRequest(
    httpMethod: HttpMethod = HttpMethod.GET,
    body: String? = null,
    tokenKey: String? = null
): ApiRequest {
    // A body is attached only for POST, PUT and PATCH and is dropped for GET or DELETE.
    val request = createRequest(httpMethod, null).addHeader("application/json", "Content-Type")

    // A null or empty tokenKey adds no Authorization header, and a token is sent exactly as given,
    // with no scheme prefix.
    tokenKey?.let {
        if (it.isNotEmpty()) {
            request.addHeader(value = it, keyName = "Authorization")
        }
    }

    when (httpMethod) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> {
            body?.let { body ->
                request.body(body)
            }
        }
        else -> {}
    }

    return request
}

fun String.buildRequest(
    httpMethod: HttpMethod = HttpMethod.GET,
    body: String? = null
): ApiRequest {
    // Works like buildJsonRequest but takes no token.
    val request = createRequest(httpMethod, null).addHeader("application/json", "Content-Type")

    when (httpMethod) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> {
            body?.let { body ->
                request.body(body)
            }
        }
        else -> {}
    }

    return request
}

fun String.buildAuthTokenPostRequest(
    token: String?,
    body: String?
): ApiRequest {
    val request = createRequest(HttpMethod.POST, null)
        .addHeader("application/json", "Content-Type")
        .addHeader("application/json", "Accept")

    token?.let {
        request.addHeader(keyName = "Auth-Token", value = it)
    }

    // The subject is the constant POST, so the first branch is always taken and any non-null body
    // is attached; a null token adds no header.
    when (HttpMethod.POST) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> {
            body?.let {
                request.body(it)
            }
        }
        else -> {}
    }

    return request
}

fun String.buildTokenPostRequest(
    token: String?,
    body: String
): ApiRequest {
    // This sets a flag on the shared FuelManager instance, so it stays set for every later request
    // made through that manager, not just this one.
    HttpClient.instance.forceMethods = true

    val request = createRequest(HttpMethod.POST, null)
        .addHeader("application/json", "Content-Type")
        .addHeader("application/json", "Accept")

    token?.let {
        request.addHeader(keyName = "tokenAutenticacao", value = it)
    }

    when (HttpMethod.POST) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> {
            request.body(body)
        }
        else -> {}
    }

    return request
}

fun String.buildBearerRequest(
    method: HttpMethod = HttpMethod.GET,
    token: String?,
    body: String? = null
): ApiRequest {
    // A non-null token is sent as "Bearer <token>"; a null token adds no Authorization header.
    val request = createRequest(method, null)
        .addHeader("application/json", "Content-Type")
        .addHeader("application/json", "Accept")

    token?.let {
        request.addHeader(keyName = "Authorization", value = "Bearer $it")
    }

    when (method) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> {
            body?.let {
                request.body(it)
            }
        }
        else -> {}
    }

    return request
}

fun String.buildAuthorizedRequest(
    method: HttpMethod = HttpMethod.GET,
    body: String? = null,
    queries: List<Pair<String, String>>? = null
): ApiRequest {
    val request = createRequest(method, queries)
        .addHeader("application/json", "Content-Type")
        .addHeader("application/json", "Accept")
    // The token is read from the database on every call and the header is added unconditionally,
    // whatever getString returns.
    val database = CoreApplication.ServiceLocator.getDatabase()
    val token = database.getString("CURRENT_ACCESS_TOKEN_V2")
    request.addHeader(keyName = "Authorization", value = "Bearer $token")

    // Unlike the other builders, the body is attached for any method, GET included.
    body?.let { body -> request.body(body) }

    return request
}

fun String.buildBasicAuthRequest(
    method: HttpMethod = HttpMethod.GET,
    username: String,
    password: String,
    body: String? = null,
    queries: List<Pair<String, String>>? = null
): ApiRequest {
    // Credentials are joined with a colon and encoded as UTF-8 Base64 with NO_WRAP, so no newline
    // ends the header; "a:b" becomes "Basic YTpi".
    val credentials = "$username:$password"
    val encoded = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    val request = createRequest(method, queries)
        .addHeader("application/json", "Content-Type")
        .addHeader("application/json", "Accept")
    request.addHeader(keyName = "Authorization", value = "Basic $encoded")

    when (method) {
        HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH -> {
            body?.let { body -> request.body(body) }
        }
        else -> {}
    }

    return request
}

/** The digits of a masked value ("88010-000" gives "88010000"), under the names callers use. */
fun digitsOnly(text: String): String = text.stripPunctuation()

/**
 * removeMask, unmask, normalize and clean also delegate to stripPunctuation, so all of them return
 * the same string for the same input.
 */
fun removeMask(text: String): String = text.stripPunctuation()

fun unmask(text: String): String = text.stripPunctuation()

fun normalize(text: String): String = text.stripPunctuation()

fun clean(text: String): String = text.stripPunctuation()

/** A phone number as the app shows it, e.g. "11987654321" gives "(11) 9 8765-4321". */
fun format(text: String): String = text.formatPhone()

/**
 * A request to url with the app's JSON headers and bearer token: network.RequestBuilder's, whose
 * last argument's bits mean 1 = GET, 2 = no body, 4 = no queries.
 */
fun build(url: String, method: HttpMethod?, body: String?, queries: List<Pair<String, Any?>>?, defaults: Int): ApiRequest =
    network.RequestBuilder.buildRequest(url, method, body, queries, defaults)

/** The birth date dialog's name for isValidDate: a real dd/MM/yyyy date. */
fun isValid(date: String): Boolean = date.isValidDate()

/** The money form's name for parseCurrency. */
fun parseAmount(text: String): Double = text.parseCurrency()

/** The checkout's name for fromHtml. */
fun parseHtml(text: String): Spanned = text.fromHtml()

/** The postal code field's name for stripPunctuation: the digits of the typed value. */
fun sanitize(text: String): String = text.stripPunctuation()

/** The CRM calls' names for buildTokenPostRequest: a POST with the CRM's tokenAutenticacao header. */
fun tokenPost(url: String, token: String?, body: String): ApiRequest = url.buildTokenPostRequest(token, body)

/**
 * buildTokenPost and createCrmPostRequest also delegate to buildTokenPostRequest, so they too set
 * forceMethods on the shared manager.
 */
fun buildTokenPost(url: String, token: String?, body: String): ApiRequest = url.buildTokenPostRequest(token, body)

fun createCrmPostRequest(url: String, token: String?, body: String): ApiRequest = url.buildTokenPostRequest(token, body)

/**
 * buildJsonRequest as the Java callers reach it, with Kotlin's default-argument mask: bit 1 takes
 * GET for the method, bit 2 sends no body, bit 4 no token (these callers never pass one).
 */
fun buildRequest(url: String, httpMethod: HttpMethod?, body: String?, mask: Int): ApiRequest =
    url.buildJsonRequest(
        if (mask and 1 != 0) HttpMethod.GET else httpMethod!!,
        if (mask and 2 != 0) null else body,
        null
    )

/**
 * createDefaultRequest as the Java event and recommendation calls reach it, with Kotlin's
 * default-argument mask: bit 1 takes GET for the method, bit 2 sends no queries.
 */
fun createDefaultRequest(
    url: String,
    httpMethod: HttpMethod?,
    queries: ArrayList<Pair<String, String>>?,
    mask: Int
): ApiRequest =
    url.createDefaultRequest(
        if (mask and 1 != 0) HttpMethod.GET else httpMethod!!,
        if (mask and 2 != 0) null else queries
    )

/** A request with the given method, URL and query parameters, as the authorised GET builder asks. */
fun create(method: HttpMethod, url: String, parameters: List<Pair<String, Any?>>?): ApiRequest = newRequest(method, url, parameters)
