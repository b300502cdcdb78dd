/*
 * Sends each cryptographic operation to one of two backends, chosen on every call. When
 * RemoteConfig.isDebugOverride is set, callNative runs ZoCryptoGraphyUtils Kotlin functions.
 * Otherwise callWhenLoaded calls the external JNI functions, which need the native libraries. Each
 * operation reads its arguments from a string-keyed map under fixed short keys and casts them, so
 * a missing or wrongly typed entry throws at the cast. The first JNI-path call made while soLoaded
 * is false loads the libraries, posts a SoFileSplashSwitcher event and returns a marker string
 * instead of a result, so callers must handle that marker and call again.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.remote.RemoteConfig
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.SoFileSplashSwitcher

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/*
Starting Point
*/
object TheGoldUtils {
    /*
    Declaring methods to talk to native
     */
    external fun meth002(msg :String,solt: String? =null , ts :String, flag :Boolean = !isGateOnA()): String
    external fun meth003(transactionId : String , timestamp : Long, userId : String, fingerprint: String? =null): String
    external fun meth004(transactionId : String , timestamp : Long, userId : String, sig: String? =null): String
    external fun meth005(encK :String, enPlainTextSk : String, flag : Boolean = !isGateOnA()) : Boolean
    external fun meth006(createdOn :String, ts : Long, gId : String, fingerprint : String? =null) : String
    external fun meth007(clientId :String, sig : String, content: String): String


    /**
     * Set to true only after all three libraries load without throwing. callWhenLoaded reads it to
     * decide whether JNI calls can be made.
     */
    val soLoaded = AtomicBoolean(false)

    /*
    Starting point to talk to native
     */
    fun callMethod(methodType: SO_METHODS, methodData: HashMap<String, out Any?> ): Any{

        return if( isRemoteEnabled()){
            callNative(methodType, methodData)
        }else{
            callWhenLoaded(methodType, methodData)
        }
    }

    /**
     * Re-read on every call, so a change to the override takes effect on the next call.
     */
    fun isRemoteEnabled(): Boolean{
        return RemoteConfig.isDebugOverride
    }
    fun callNative(methodType: SO_METHODS, methodData: HashMap<String, out Any?>) : Any{
        return when(methodType){
            SO_METHODS.METH002 -> {
                val msg = methodData["msg"] as String
                // solt is the only optional argument; a missing entry becomes null and is passed
                // through.
                val solt = methodData["solt"] as String?
                val ts = methodData["ts"] as String
                // The flag is passed explicitly as !isGateOnA(), the same value the native default
                // would use.
                ZoCryptoGraphyUtils.encryptPayload(msg, solt, ts, !isGateOnA())
            }

            SO_METHODS.METH003 -> {
                val transactionId = methodData["tid"] as String
                val timestamp = methodData["ts"] as Long
                val userId = methodData["uid"] as String
                // The key "f" must hold a String here, because the cast is non-null.
                val fingerprint = methodData["f"] as String
                ZoCryptoGraphyUtils.signPayloadHmac(transactionId, timestamp, userId, fingerprint)
            }
            SO_METHODS.METH004 -> {
                val transactionId = methodData["tid"] as String
                val timestamp = methodData["ts"] as Long
                val userId = methodData["uid"] as String
                val sig = methodData["s"] as String
                ZoCryptoGraphyUtils.signPayloadHmacWithSecret(transactionId, timestamp, userId, sig)
            }
            SO_METHODS.METH005 -> {
                val encK = methodData["enck"] as String
                val enPlainTextSk = methodData["plainText"] as String
                ZoCryptoGraphyUtils.verifySignature(encK, enPlainTextSk, !isGateOnA())
            }
            SO_METHODS.METH006 -> {
                // The creation value is read from key "cId", the same key METH007 uses for
                // clientId.
                val createdOn = methodData["cId"] as String
                val ts = methodData["ts"] as Long
                val gId = methodData["gId"] as String
                val fingerprint = methodData["f"] as String
                ZoCryptoGraphyUtils.hmacKeyedByIds(createdOn, ts, gId, fingerprint)
            }
            SO_METHODS.METH007 -> {

                val clientId = methodData["cId"] as String
                val sig = methodData["s"] as String
                val content = methodData["co"] as String
                ZoCryptoGraphyUtils.sha256Hex(clientId, sig, content)
            }
        }
    }

    fun callWhenLoaded(methodType: SO_METHODS, methodData: HashMap<String, out Any?>) : Any{
        // Libraries not loaded yet: try loading them and report the missing state to the caller
        if( !soLoaded.get()){
            loadLibraries()
            EventX.post(SoFileSplashSwitcher())
            // The marker is returned even when loadLibraries has just succeeded. Only the next
            // call with soLoaded true reaches the JNI functions.
            return "so_not_loaded"
        }
        return when( methodType ){

            SO_METHODS.METH002 -> {
                val msg = methodData["msg"] as String
                val solt = methodData["solt"] as String?
                val ts = methodData["ts"] as String
                meth002(msg, solt, ts)
            }
            SO_METHODS.METH003 -> {
                val transactionId = methodData["tid"] as String
                val timestamp = methodData["ts"] as Long
                val userId = methodData["uid"] as String
                val fingerprint = methodData["f"] as String
                meth003(transactionId, timestamp, userId, fingerprint)
            }
            SO_METHODS.METH004 -> {
                val transactionId = methodData["tid"] as String
                val timestamp = methodData["ts"] as Long
                val userId = methodData["uid"] as String
                val sig = methodData["s"] as String
                meth004(transactionId, timestamp, userId, sig)
            }
            SO_METHODS.METH005 -> {
                val encK = methodData["enck"] as String
                val enPlainTextSk = methodData["plainText"] as String
                // The flag is passed explicitly, which gives the same value as meth005's default.
                meth005(encK, enPlainTextSk, !isGateOnA())
            }
            SO_METHODS.METH006 -> {
                val createdOn = methodData["cId"] as String
                val ts = methodData["ts"] as Long
                val gId = methodData["gId"] as String
                val fingerprint = methodData["f"] as String
                meth006(createdOn, ts, gId, fingerprint)
            }
            SO_METHODS.METH007 -> {

                val clientId = methodData["cId"] as String
                val sig = methodData["s"] as String
                val content = methodData["co"] as String
                meth007(clientId, sig, content)
            }
        }
    }

    /**
     * Loads the three libraries in order. If any load throws, soLoaded stays false and the
     * throwable is posted for crash reporting instead of being rethrown. A later JNI-path call
     * tries all three again.
     */
    fun loadLibraries() {
        try {
            System.loadLibrary("crypto")
            System.loadLibrary("systemSupport")
            System.loadLibrary("support")
            soLoaded.set(true)
        }catch (t: Throwable){
            soLoaded.set(false)
            EventX.post(RecordCrashlyticsException(t))

        }
    }
}
