package com.cydeno.authentication.auth.model

import kotlinx.serialization.Serializable

/**
 * Install attribution from Adjust, sent with launch and authenticate requests.
 */
@Serializable
data class AdjustData(
    var network: String? = null,
    var campaign: String? = null,
    var adgroup: String? = null,
    var creative: String? = null,
    var clickLabel: String? = null,
    var trackerName: String? = null,
    var trackerToken: String? = null,
    var fbInstallReferrer: String? = null,
    var deeplinkValue: String? = null,
    var deeplink: String? = null,
    var attributionJson: String? = null,
    var jsonResponse: String? = null,
)
