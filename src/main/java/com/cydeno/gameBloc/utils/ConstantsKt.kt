package com.cydeno.gameBloc.utils

import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.networkmodule.Network
import com.cydeno.utilitymodule.AmountHandler
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.path

internal fun getBaseUrl(): String {
    return Network.baseUrl
}


/**
 * Takes only the protocol and host from deeplinkBaseUrl; its port, path and query are dropped.
 */
internal fun buildUrl(endPoint: String, map: HashMap<String, String>? = null): String {
    var deepLinkUrl = ""
    val url = URLBuilder()
    val uri = Url(CoreLibConfig.getDeeplinkBaseUrl())

    url.protocol = uri.protocol
    url.host = uri.host

    url.path(endPoint)
    // A null map adds no query. HashMap iteration order decides the parameter order, not
    // insertion.
    map?.let { it ->
        for ((Key, value) in it) {
            url.parameters.append(Key, value)
        }
    }
    deepLinkUrl = url.build().toString()
    return deepLinkUrl
}

internal fun formatAmount(amount: Double, withCurrency: Boolean = false): String {
    return AmountHandler.formatWithCurrency(amount, withCurrency)
}

/** The amount as display text, with the currency when withCurrency (see formatAmount). */
fun formatAmountText(amount: Double, withCurrency: Boolean = false): String = formatAmount(amount, withCurrency)

/**
 * Picks again on every read, so two reads can differ. The list is never empty.
 */
internal val getRandomAvatar: String
    get() = Constants.avatarsList.random()

internal fun getAmountText(): String {
    return AmountHandler.currencyOrDefault()
}

/** The app deeplink for endPoint (and optional query), on the deeplink base url's scheme and host. */
internal fun buildDeeplink(endPoint: String, map: HashMap<String, String>? = null): String = buildUrl(endPoint, map)
