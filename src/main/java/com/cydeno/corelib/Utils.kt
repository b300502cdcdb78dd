package com.cydeno.corelib

import com.cydeno.corelib.utils.CoreLibConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

object Utils {

    val instance get() = this

    /** Decodes the string with the shared Json; null when there is none or it doesn't decode (the failure is logged). */
    inline fun <reified T> decodeFromStringOrNull(string: String?, saveLogs: Boolean = false): T? =
        decodeFromStringOrNull(serializer<T>(), string, saveLogs)

    fun <T> decodeFromStringOrNull(deserializer: DeserializationStrategy<T>, string: String?, saveLogs: Boolean = false): T? {
        if (string == null) return null
        return try {
            getJson().decodeFromString(deserializer, string)
        } catch (e: SerializationException) {
            logLazy("decodeFromStringOrNull", saveLogs = saveLogs, message = DecodeFromStringOrNullSerializationFailure().also { it.exception = e })
            null
        } catch (e: Exception) {
            logLazy("decodeFromStringOrNull", saveLogs = saveLogs, message = DecodeFromStringOrNullFailure().also { it.exception = e })
            null
        }
    }

    fun getJson() : Json = jsonLazy.value

    /** The shared Json for these settings (see createJson). */
    fun getJson(encodeDefaults: Boolean, withNulls: Boolean): Json = createJson(encodeDefaults, withNulls)

    /**
     * One shared instance; unknown keys are ignored on decode, defaults are always written, and
     * null properties are left out.
     */
    private val jsonLazy = lazy {
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = true
            useArrayPolymorphism = false
            explicitNulls = false
        }
    }

    fun selectJson(encodeDefaults : Boolean = true , withNulls : Boolean = false) = if (withNulls) getJsonWithNull() else getJson()

    fun getJsonWithNull()  = jsonWithNullLazy.value

    /**
     * The shared Json for the given settings: with nulls written explicitly when withNulls, else
     * without default values when encodeDefaults is false, else the shared instance.
     */
    fun createJson(encodeDefaults: Boolean = true, withNulls: Boolean = false): Json = when {
        withNulls -> getJsonWithNull()
        !encodeDefaults -> jsonWithoutDefaultLazy.value
        else -> getJson()
    }

    val jsonWithNullLazy = lazy {
        // Copies every setting of the shared instance and only switches nulls to be written
        // explicitly.
        Json(getJson()) {
            explicitNulls = true
        }
    }

    private val jsonWithoutDefaultLazy = lazy {
        Json(getJson()) {
            encodeDefaults = false
        }
    }

    /**
     * Logs the coroutine context and prints the stack trace of any uncaught coroutine failure
     * instead of rethrowing it.
     */
    val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                logMessage("exception in coroutine: $context" + " error -> ")
                exception.printStackTrace()
            }

        }

    /**
     * decode the string into integer, this will decode negative number too. decodeInt(encodeInt(input)) will be
     * input
    * */
    fun decodeInt(data: String): Int {
        if (data.isEmpty()) return 0

        var result = 0
        // A trailing '-' marks a negative value and is skipped by the loop.
        val signedNumber = data.last() == '-'
        for (index in (data.length - 1) - (if (signedNumber) 1 else 0) downTo 0) {
            // Digits are stored least significant first, so walk backwards. Example: "DD" gives 1,
            // then 12.
            result = result * 10 + ((data[index] - 'B'.code) - index).code
        }
        return if (signedNumber) result * -1 else result
    }

    /**
     * encodes the integer into string, this will encode negative number too. encodeInt(decodeInt(input)) will be
     * input
     * */
    fun encodeInt(data: Int): String {
        // Each digit becomes 'A' + digit + its 1-based position. Example: 12 gives "DD" and -12
        // gives "DD-". Zero gives "", which decodes back to 0.
        return buildString {
            var number = if (data < 0) data * -1 else data
            var traversalIndex = 1
            while (number != 0) {
                val digit = number % 10
                number /= 10
                append(('A' + digit + traversalIndex))
                traversalIndex += 1
            }
            if (data < 0) append('-')
        }
    }

    /**
     * logs the message under the "KMM_TAG_" prefixed tag, and also hands it to the save-logs listener
     * when saveLogs is set and SDK logs are enabled
     * @param tag
     * @param message
     * @param printStackTrace
     * */
    @Deprecated("")
    fun logWithTag(tag: String, message: String, printStackTrace: Boolean = false, saveLogs : Boolean = false, forceLog: Boolean = false) {
        val finalTag = "KMM_TAG_${tag}"
        if(saveLogs && CoreLibConfig.isSdkLogsEnabled()){
            CoreLib.saveLogsListener?.saveLog("SDK_LOGS", finalTag, message)
        }
        if (forceLog) com.cydeno.utilitymodule.log(finalTag, message, chunkingDisabled = false)
        else logMessage(finalTag, message, printStackTrace)
    }

    /**
     * An empty tag leaves the bare "KMM_TAG_" prefix.
     */
    fun logMessage( message: String, printStackTrace: Boolean = false, saveLogs: Boolean = false) = logWithTag("", message, printStackTrace, saveLogs)

    fun logLazy(tag: String, printStackTrace: Boolean = false , saveLogs: Boolean = false, message : () -> String) {
        if(saveLogs && CoreLibConfig.isSdkLogsEnabled()){ //message lambda is evaluated here so the log can be saved
            logWithTag(tag, message(), printStackTrace, saveLogs)
        }else{
            // The lambda is passed on without being evaluated.
            logLazy(tag, printStackTrace , message)
        }
    }
}
