/*
 * Holds mutable, serializable request parameters whose defaults describe an Android, portrait,
 * English, non-resumed session.
 */
package com.velvonix.tictokgame.data.model

import com.velvonix.tictokgame.SCydenoHelper
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getFormattedString
import kotlinx.serialization.Serializable

@Serializable
open class CloudUrlData(
    var isResumeFlow: Boolean = false, //false
    var matchShortCode: String? = null,
    var gameId: Int = 0, //0
    var gameMode: Int = 0, //0
    var formatId: String? = null, //null
    var CJId: String? = null, //null
    var timeZone: String? = null,
    var sourcePlatform: String = "ANDROID",
    var sourceAppType: String = getFormattedString(R.string.n),
    var sourceAppVersion: String = SCydenoHelper.encryptWithFixedKey(),
    var regId: String = "",
    var isLandscape: Boolean = false,
    var language: String = "en",
    var isDuringGamePlay: Boolean = false,
)
