/*
 * Builds parameter maps from a user and tournament data and turns them into hash strings through
 * TheGoldUtils.callMethod, using SO_METHODS.METH004 for score hashes and METH003 for game-data
 * hashes. computeHash gets its map from buildHashParams, with keys tid, uid, ts and s.
 * buildHackDataBody hashes tid, uid, ts and f itself and compares the result with the hash the
 * server sent in gameDataInfo. On a mismatch it returns a tampering report, and on a match it
 * returns null.
 */
package com.cydeno.gt.utils

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.SO_METHODS
import com.velvonix.tictokgame.TheGoldUtils
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.gt.model.HackData
import com.cydeno.gt.model.PlayNowData
import com.cydeno.gt.model.SaveGameScoreApiBody
import com.cydeno.gt.model.SaveHackDataRequestBody

class TeamBattleHashUtils {
    /**
     * This changes the body passed in: a zero timeStamp is replaced by the current time and
     * written back. A body hashed a second time therefore keeps its first ts, and that ts matches
     * the value that went into the hash.
     */
    fun buildHashParams(user: User, saveGameScore: SaveGameScoreApiBody): HashMap<String, Any?> {
        if (saveGameScore.timeStamp == 0L) {
            saveGameScore.timeStamp = System.currentTimeMillis()
        }
        // The tid, uid and s values are string templates, so a null tournamentId or nickname
        // becomes the text "null" in the hash input; ts stays a Long.
        return hashMapOf(
            "tid" to "${saveGameScore.tournamentId}", "uid" to "${user.nickname}", "ts" to saveGameScore.timeStamp, "s" to "${saveGameScore.score}"
        )
    }

    fun computeHash(user: User, saveGameScore: SaveGameScoreApiBody): String =
        TheGoldUtils.callMethod(SO_METHODS.METH004, buildHashParams(user, saveGameScore)) as String

    fun hashParams(map: HashMap<String, Any?>): String =
        TheGoldUtils.callMethod(SO_METHODS.METH003, map) as String

    fun buildHackDataBody(tid: Int?, user:User, playNowData: PlayNowData): SaveHackDataRequestBody? {
        // The map mirrors buildHashParams, but key f carries the stringified game data where that
        // map has the score under s. A null tid is hashed as "null".
        val map = hashMapOf<String, Any?>("tid" to "$tid", "uid" to "${user.nickname}", "ts" to playNowData.timestamp.requireNotNull("time stamp can't be null"), "f" to playNowData.gameDataStringified)
        val hash = hashParams(map)
        // verify computed result with received hash result
        val isVerified = hash == playNowData.gameDataInfo
        // When the hashes differ, the game id is read back out of gameDataStringified, and the raw
        // data is returned together with the received hash under the Config_Tampering and
        // Tournament labels.
        return if (!isVerified) {
            // received tampered data, build a report of what was tampered
            val gameData =
                getGson().fromJson(playNowData.gameDataStringified, object : TypeToken<GameData?>() {}.type) as GameData?
            val gameId = gameData?.gameId.requireNotNull("game id not received in gameDataStringified")
            SaveHackDataRequestBody(
                "$tid", gameId, HackData(
                    "Config_Tampering", "Tournament", playNowData.timestamp!!,
                    playNowData.gameDataStringified, playNowData.gameDataInfo
                )
            )
        } else {
            // Null means the received hash matched and there is nothing to report.
            null
        }
    }
}
