/*
 * Models one chat entry whose raw JSON description is decoded on demand into a model class chosen
 * by the numeric type code. ChatItem carries the wire fields type, subType and description, plus
 * client-only state that serialization skips. parseDescription turns the stored JsonObject back
 * into text and decodes it with the shared JSON instance from Utils. It reports decode failures
 * instead of throwing them, and times the work when it runs on the main thread with logging
 * enabled. updateUserInteraction records, on the userInteractionData object, whether the item
 * still accepts input and any state to restore.
 */
package com.cydeno.rendavik.models

import android.os.Looper
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject

@Serializable
data class ChatItem(
    val type: Int,
    val subType: Int? = null,
    val description: JsonObject?,
    @Transient
    var time: String? = null,
    @Transient
    val userInteractionData: UserInteractionData<Any?> = UserInteractionData(),
    @Transient
    var language: String = "",
) {
    /**
     * Returns the description decoded into the class that matches type, so callers must cast the
     * Any? result to that class; for example, BubbleDescription when type equals
     * BotChatItemType.BUBBLE.code. Branches are tested in order with ==. Every recognised branch
     * yields null rather than throwing when decoding fails, and only an unrecognised type throws.
     */
    fun parseDescription(): Any? {
        return if (type == BotChatItemType.USER_RESPONSE.code) {
            var result: UserDescription? = null
            // description is a nullable JsonObject, and Kotlin's toString on null yields the text
            // null. A missing description is therefore not blank and still reaches the decoder;
            // any failure there is caught below and leaves result null.
            val kString: String = description.toString()
            // The clock starts after the string is built, so the logged time covers the blank
            // check and decoding but not the toString conversion.
            val startTime = System.currentTimeMillis()
            // Looper.myLooper() returns null on threads without a looper, so this is true only
            // when called on the main thread.
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<UserDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    // A SerializationException means the JSON did not fit the target class; it is
                    // reported, and result stays null.
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    // Any other exception from the decoder is reported the same way, so for a
                    // known type no error ever reaches the caller.
                    e.recordCrashlyticsException()
                }
            }
            // Both the AppConfig flag and the main-thread check must hold; parsing on a background
            // thread is never timed here.
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                // Wall-clock milliseconds: a startTime of 1000 and a finish at 1012 logs 12.
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.BUBBLE.code) {
            var result: BubbleDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<BubbleDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.CHAT_WITH_AGENT.code) {
            var result: ChatWithAgentDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<ChatWithAgentDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.STAR_FEEDBACK.code) {
            var result: StarFeedbackDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<StarFeedbackDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.FRAUD.code) {
            var result: FraudDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<FraudDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.POKER_HAND.code) {
            var result: PokerHandDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<PokerHandDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.INPUT.code) {
            var result: InputDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<InputDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.VIDEO.code) {
            var result: VideoDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<VideoDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.TEXT_MESSAGE.code) {
            var result: WhiteBoxDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<WhiteBoxDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.LIST_RESPONSE.code) {
            var result: ListResponseDescription? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<ListResponseDescription>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.DEEP_LINK.code) {
            var result: DeepLinkTypeData? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<DeepLinkTypeData>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        } else if (type == BotChatItemType.FRAGMENT_ON_RESULT.code
            || type == BotChatItemType.RESUME_RESULT.code
        ) {
            // FRAGMENT_ON_RESULT and RESUME_RESULT share this branch and yield a JsonObject parsed
            // from the description text rather than a typed model. Reading its keys is left to the
            // caller.
            var result: JsonObject? = null
            val kString: String = description.toString()
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            if (kString.isNotBlank()) {
                try {
                    result = Utils.getGameSDKJson()
                        .decodeFromString<JsonObject>(kString)
                } catch (e: kotlinx.serialization.SerializationException) {
                    e.recordCrashlyticsException()
                } catch (e: Exception) {
                    e.recordCrashlyticsException()
                }
            }
            if (AppConfig.isLoggingEnabledParsingMainThread && isMainThread) {
                val elapsedTime = System.currentTimeMillis() - startTime
                logMainThreadParsingTime(elapsedTime)
            }
            result
        }else {
            // Any type code without a branch throws instead of returning null, including a
            // BotChatItemType value that has no branch here. Adding a chat type therefore needs a
            // branch here before items of that type are parsed; the message carries the unmatched
            // code.
            throw RuntimeException("Received type: $type not found")
        }
    }

    /**
     * Both parameters are always assigned, so a call with no arguments enables interaction and
     * clears savedStateData to null. Pass the existing saved state to keep it while toggling
     * enabled.
     */
    fun updateUserInteraction(enabled: Boolean = true, savedStateData: Any? = null) {
        // userInteractionData is a val, so the object is changed in place rather than replaced;
        // anything holding this item, or a copy made with copy, sees the change.
        userInteractionData.isEnabled = enabled
        userInteractionData.savedStateData = savedStateData
    }
}
