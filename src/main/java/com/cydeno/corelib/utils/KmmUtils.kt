/*
 * Builds the flat string map of request parameters from the session id, matchmaking response, play
 * mode and asset bundle version. Fields from the response are always added, and the optional
 * values only when they hold text.
 */
package com.cydeno.corelib.utils

import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import java.util.HashMap

object KmmUtils {

    fun buildRequestParams(
        sessionId: String?,
        matchMakingResponse: MatchMakingResponse,
        playMode: Int,
        assetBundleVersion: String?
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        // The untrimmed id is sent once it holds more than blanks
        sessionId?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }?.let {
            params["sessionId"] = it
        }
        params["authToken"] = matchMakingResponse.authToken
        params["playMode"] = playMode.toString()
        params["requestId"] = "1"
        params["resumeGame"] = matchMakingResponse.isResumeGame.toString()
        // flowType carries the matchmaking type's numeric id, not its name.
        params["flowType"] = matchMakingResponse.matchMakingType.id.toString()
        // roomId and assetBundleVersion are left out when null or empty, so the map never holds an
        // empty value for them.
        matchMakingResponse.roomId.let {
            if (!it.isNullOrEmpty()) {
                params["roomId"] = it
            }
        }
        assetBundleVersion.let {
            if (!it.isNullOrEmpty()) {
                params["assetBundleVersion"] = it
            }
        }
        return params
    }
}
