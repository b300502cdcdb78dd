/*
 * Adapts the velvonix encryption calls to the ApiEncryption interface through one shared private
 * object, and routes data from the game SDK by its sync subtype. decryptSdkData handles only AES
 * and throws for any other subtype. hashSdkData decodes the JSON payload with Utils.gameSDKJson
 * into the HashingModel type that matches the subtype, builds a string-keyed parameter map, and
 * passes it to TheGoldUtils.callMethod, casting the result to String. Its AES branch encrypts
 * instead of hashing. Parse time is logged only when the config flag is on and the parse ran on
 * the main thread.
 */
package com.cydeno.baazi

import android.os.Looper
import com.velvonix.tictokgame.SO_METHODS
import com.velvonix.tictokgame.TheGoldUtils
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppInfo
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.corelib.utils.HashingModel
import com.cydeno.gameBloc.platformcommunication.DataReceivedFromSDKMetaData
import com.cydeno.gameBloc.platformcommunication.SDKToAppSyncSubType
import com.cydeno.networkmodule.ApiEncryption
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.decodeFromString
import com.velvonix.tictokgame.ApiEncryption as VelvonixApiEncryption

/**
 * One shared adapter over the velvonix implementation; getApiEncryption and both SDK functions below
 * all use this same instance.
 */
private val velvonixApiEncryption = object : ApiEncryption {
    // Delegates to decryptResponse and passes the secret through unchanged, null included.
    override fun decryptData(response: String, secret: String?): String {
        return VelvonixApiEncryption.decryptResponse(response, secret)
    }

    // Mirrors decryptData by delegating to encryptRequest.
    override fun encryptData(request: String, secret: String?): String {
        return VelvonixApiEncryption.encryptRequest(request, secret)
    }
}

/**
 * Returns the shared adapter itself, so every caller gets the same instance.
 */
fun getApiEncryption(): ApiEncryption {
    return velvonixApiEncryption
}

/** The same shared adapter, handed over as a callback that the game SDK calls when it sets up its network. */
fun getApiEncryptionCallback(): () -> ApiEncryption = { velvonixApiEncryption }

/**
 * Only AES is decrypted, with metaData.salt as the secret. Any other subtype ends in a
 * RuntimeException whose message carries both the subtype and the whole metadata.
 */
fun decryptSdkData(subType: Int, metaData: DataReceivedFromSDKMetaData): String {
    return when (SDKToAppSyncSubType.fromType(subType)) {
        SDKToAppSyncSubType.AES -> {
            velvonixApiEncryption.decryptData(metaData.data, metaData.salt)
        }
        else -> {
            throw RuntimeException("unknown type from kmm subType:$subType, data:$metaData")
        }
    }
}

/**
 * Each hashing branch decodes dataStr into its own model and fills a fixed set of keys. The cast
 * to String throws ClassCastException if callMethod returns another type. This when is an
 * expression with no else branch, so it must cover every value fromType can return.
 */
fun hashSdkData(subType: Int, metaData: DataReceivedFromSDKMetaData): String {
    val dataStr = metaData.data
    return when (SDKToAppSyncSubType.fromType(subType)) {

        SDKToAppSyncSubType.ScoreHash -> {
            val scoreHash: HashingModel.ScoreHash
            // parsing time is logged only when parsing runs on the main thread
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val t1 = System.currentTimeMillis()
                // On a thread without a looper, myLooper() is null, so this comparison is false
                // and nothing is logged.
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                scoreHash = Utils.gameSDKJson.decodeFromString<HashingModel.ScoreHash>(dataStr)
                // The elapsed time is in milliseconds: with t1 = 1000 and a current time of 1012,
                // 12 is logged.
                if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - t1)
            } else {
                scoreHash = Utils.gameSDKJson.decodeFromString<HashingModel.ScoreHash>(dataStr)
            }

            val hashParams = hashMapOf<String, Any>()
            // score and rtCode are stored as strings, while challengeId goes into the map
            // unchanged.
            hashParams.put("cId", scoreHash.challengeId)
            hashParams.put("s", scoreHash.score.toString())
            hashParams.put("co", scoreHash.rtCode.toString())
            TheGoldUtils.callMethod(SO_METHODS.METH007, hashParams) as String
        }
        SDKToAppSyncSubType.CustomHash -> {
            val customHash: HashingModel.CustomHash
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val t1 = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                customHash = Utils.gameSDKJson.decodeFromString<HashingModel.CustomHash>(dataStr)
                if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - t1)
            } else {
                customHash = Utils.gameSDKJson.decodeFromString<HashingModel.CustomHash>(dataStr)
            }

            val hashParamsCh = hashMapOf<String, Any>()
            hashParamsCh.put("msg", customHash.value)
            // A new random 6-character string and the current server time are added on every call,
            // so the same input value never yields an identical parameter map twice.
            hashParamsCh.put("solt", AppInfo.randomString(6))
            hashParamsCh.put("ts", ServerTime.getServerTimeMillis().toString())

            TheGoldUtils.callMethod(SO_METHODS.METH002, hashParamsCh) as String
        }
        SDKToAppSyncSubType.GameConfigHash -> {
            val gameConfig: HashingModel.GameConfigHash
            if (AppConfig.isLoggingEnabledParsingMainThread) {
                val t1 = System.currentTimeMillis()
                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                gameConfig = Utils.gameSDKJson.decodeFromString<HashingModel.GameConfigHash>(dataStr)
                if (isMainThread) logMainThreadParsingTime(System.currentTimeMillis() - t1)
            } else {
                gameConfig = Utils.gameSDKJson.decodeFromString<HashingModel.GameConfigHash>(dataStr)
            }
            val hashParamsGame = hashMapOf<String, Any>()
            hashParamsGame.put("cId", gameConfig.challengeId)
            // timeStamp and data go into the map unchanged; only gameId is converted to a String.
            hashParamsGame.put("ts", gameConfig.timeStamp)
            hashParamsGame.put("gId", gameConfig.gameId.toString())
            hashParamsGame.put("f", gameConfig.data)

            TheGoldUtils.callMethod(SO_METHODS.METH006, hashParamsGame) as String
        }
        SDKToAppSyncSubType.AES -> {
            // The AES branch encrypts rather than hashes, using metaData.salt as the secret, the
            // reverse of decryptSdkData.
            velvonixApiEncryption.encryptData(dataStr, metaData.salt)
        }
    }
}
