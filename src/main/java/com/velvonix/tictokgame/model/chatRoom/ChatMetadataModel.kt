/*
 * Converts chat metadata between JSON and a sealed model in which each subclass pairs a
 * metadataType with its own typed data payload. toJson encodes an instance. fromJson decodes a
 * string back into whichever subclass the serializer selects. Decoding can time itself and log the
 * duration when it runs on the main thread.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Looper
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.corelib.Utils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The class-level serializer, ChatMetadataSerializer, handles the base type, so it decides which
 * subclass a JSON object becomes.
 */
@Serializable(with = ChatMetadataSerializer::class)
@JsonClassDiscriminator("metadataType")
sealed class ChatMetadataModel {

    abstract val metadataType: MetadataType

    @Serializable
    @SerialName("CHAT_MESSAGE")
    data class ChatMessageMetadataModel(
        @Serializable(MetadataTypeSerializer::class) override val metadataType: MetadataType,
        val data: ChatMessageMetadataInfoModel
    ) : ChatMetadataModel()

    @Serializable
    @SerialName("SERVER_MUTE")
    data class ServerMuteMetadataModel(
        @Serializable(MetadataTypeSerializer::class) override val metadataType: MetadataType,
        val data: ServerMuteMetadataInfoModel
    ) : ChatMetadataModel()

    @Serializable
    @SerialName("SERVER_BLOCK")
    data class ServerBlockMetadataModel(
        @Serializable(MetadataTypeSerializer::class) override val metadataType: MetadataType,
        val data: ServerBlockMetadataInfoModel
    ) : ChatMetadataModel()

    @Serializable
    @SerialName("SERVER_IN_CONTEXT_REPLY_NOTIFICATION")
    data class ServerNotificationMetadataModel(
        @Serializable(MetadataTypeSerializer::class) override val metadataType: MetadataType,
        val data: ServerNotificationMetadataInfoModel
    ) : ChatMetadataModel()

    /**
     * Unlike the other subclasses, this one keeps its data as a raw String rather than a typed
     * info model.
     */
    @Serializable
    @SerialName("NONE")
    data class UnDefinedChatMetadataTypeModel(
        @Serializable(MetadataTypeSerializer::class) override val metadataType: MetadataType,
        val data: String
    ) : ChatMetadataModel()


    /**
     * Encodes with the Json instance from Utils.selectJson(false, false), while fromJson decodes
     * with gameSDKJson instead.
     */
    fun toJson() = Utils.selectJson(false, false).encodeToString(this)

    companion object {

        /**
         * Returns null for null or blank input without parsing. Any Exception during decoding also
         * yields null, so callers cannot tell bad JSON from missing JSON.
         */
        fun fromJson(json: String?): ChatMetadataModel? =
            if (json.isNullOrBlank()) {
                null
            } else {
                try {

                    // Timing runs only while this flag is on, and only main-thread parses are
                    // logged.
                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val startTime = System.currentTimeMillis()
                        // Compares loopers to see whether the current thread is the main thread.
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        val model = com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromString<ChatMetadataModel>(json)
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                        }
                        model
                    } else {
                        com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromString<ChatMetadataModel>(json)
                    }
                } catch (e: Exception) {
                    null
                }
            }
    }
}
