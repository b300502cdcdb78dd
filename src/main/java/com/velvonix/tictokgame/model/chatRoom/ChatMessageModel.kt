/*
 * Models a chat message in one of three shapes (text, image, or unknown type), so the same value
 * can go between Android components as a Parcelable and be serialized through MsgTypeSerializer.
 * Every shape carries metadata, a server-facing msgId, an optional error and an on-device id that
 * stays out of serialization. The companion turns an SDK ChatMessage into a model and decides
 * whether its image can be shown. It also swaps the error on any shape without callers having to
 * know which one they hold.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import com.velvonix.tictokgame.ui.chatRoom.utils.buildThumbnailUrl
import com.velvonix.tictokgame.ui.chatRoom.utils.getChatMetadata
import com.velvonix.tictokgame.utils.prefetchImage
import io.agora.chat.ChatMessage
import io.agora.chat.ImageMessageBody
import io.agora.chat.TextMessageBody
import java.io.File
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Parcelize
@Serializable(with = MsgTypeSerializer::class)
@JsonClassDiscriminator("msgType")
sealed class ChatMessageModel: Parcelable {

    /**
     * Required on every subtype; fromChatMessage returns null instead of building a model when
     * this metadata cannot be read from the SDK message.
     */
    abstract val metadata: ChatMessageMetadataInfoModel

    abstract val onDeviceMsgId: String?

    // use for to manage message error
    abstract val chatMessageError: ChatMessageError?

    abstract val msgId: String

    /** The message's id as the list and the menu actions compare it (msgId). */
    val msgId2: String get() = msgId

    /** The image to show for an image message (the local file when it exists); null for others. */
    val displayUrl: String? get() = (this as? ImageChatMessageModel)?.getDisplayImageUrl()

    /**
     * Built by fromChatMessage from a TextMessageBody, with msgType set to TEXT.
     */
    @Parcelize
    @Serializable
    @SerialName("TEXT")
    data class TextChatMessageModel(
        val text: String,
        override val msgId: String,
        @Serializable(with = ChatMessageTypeSerializer::class)
        val msgType: ChatMessageType,
        override val metadata: ChatMessageMetadataInfoModel,
        @Serializable(with = ChatMessageErrorSerializer::class)
        override val chatMessageError: ChatMessageError? = null,
        // kept on device only, not serialized
        @Transient
        override val onDeviceMsgId: String? = null
    ): ChatMessageModel()

    @Parcelize
    @Serializable
    @SerialName("IMAGE")
    data class ImageChatMessageModel(
        @Serializable(with = ChatMessageTypeSerializer::class)
        val msgType: ChatMessageType,
        @Transient
        override val onDeviceMsgId: String? = null,
        // image url
        val imageURL: String?,
        // thumbnail url
        val thumbnailURL: String?,
        // local image path
        val localPath: String?,
        override val msgId: String,
        override val metadata: ChatMessageMetadataInfoModel,
        // on device data
        @Transient
        val imageDownloadState: ImageDownloadState  = ImageDownloadState.Undefined,
        @Serializable(with = ChatMessageErrorSerializer::class)
        override val chatMessageError: ChatMessageError? = null
    ): ChatMessageModel() {
        // local file when it exists, otherwise the remote image url
        fun getDisplayImageUrl(): String? {
            // The blank check short-circuits before any file-system lookup, and the file must
            // still exist. For example, a localPath whose file was deleted falls through to the
            // remote URL.
            if (!localPath.isNullOrBlank() && File(localPath).exists()) {
                return localPath
            }
            // Null when there is neither a usable local file nor a remote URL.
            return imageURL
        }
    }

    /**
     * fromChatMessage never produces this shape; unknown bodies there yield null instead.
     */
    @Parcelize
    @Serializable
    @SerialName("NONE")
    data class UnDefinedChatMessageTypeModel(
        @Serializable(with = ChatMessageTypeSerializer::class)
        val msgType: ChatMessageType,
        override val msgId: String,
        override val metadata: ChatMessageMetadataInfoModel,
        @Serializable(with = ChatMessageErrorSerializer::class)
        override val chatMessageError: ChatMessageError? = null,
        @Transient
        override val onDeviceMsgId: String? = null
    ): ChatMessageModel()

    companion object {
        /**
         * The when covers each sealed subtype because copy exists only on the concrete data
         * classes. A new subtype makes this exhaustive when fail to compile until a branch is
         * added.
         */
        fun ChatMessageModel.copy2(error: ChatMessageError?): ChatMessageModel = when (this) {
            is UnDefinedChatMessageTypeModel -> this.copy(chatMessageError = error)
            is ImageChatMessageModel -> this.copy(chatMessageError = error)
            is TextChatMessageModel -> this.copy(chatMessageError = error)
        }

        /** [model] with [error] set (a reported or failed message). */
        fun withChatMessageError(model: ChatMessageModel, error: ChatMessageError?): ChatMessageModel = model.copy2(error)

        /**
         * [serverMsgId], when given, is the id the server knows the message by; it becomes the
         * model's msgId.
         */
        suspend fun fromChatMessage(
            chatMessage: ChatMessage,
            error: ChatMessageError? = null,
            onDeviceMsgId: String? = null,
            serverMsgId: String? = null): ChatMessageModel? {
            // A failed cast leaves the metadata null, and both supported branches then return
            // null.
            val chatMetadata =
                chatMessage.getChatMetadata() as? ChatMetadataModel.ChatMessageMetadataModel
            val chatMessageMetadataInfoModel = chatMetadata?.data as? ChatMessageMetadataInfoModel
            // Only text and image bodies map to a model; any other body type gives null.
            val model = when (val body = chatMessage.body) {
                is TextMessageBody -> chatMessageMetadataInfoModel?.let {
                    TextChatMessageModel(
                        text = body.message,
                        msgId = serverMsgId ?: chatMessage.msgId,
                        msgType = ChatMessageType.TEXT,
                        metadata = it,
                        chatMessageError = error,
                        onDeviceMsgId = onDeviceMsgId
                    )
                }
                is ImageMessageBody -> chatMessageMetadataInfoModel?.let {
                    // Check if local image exists first
                    val hasLocalImage = !(body.localUrl.isNullOrBlank()) && File(body.localUrl!!).exists()

                    // Pre-fetch the image
                    val imageDownloadState = when {
                        // A local file wins first, so the prefetch is tried only when the file is
                        // missing. A prefetch that reports success also counts as Available.
                        hasLocalImage -> ImageDownloadState.Available
                        // Attempt to pre-fetch
                        prefetchImage(body.remoteUrl) -> ImageDownloadState.Available
                        else -> ImageDownloadState.Unavailable
                    }

                    ImageChatMessageModel(
                        msgType = ChatMessageType.IMAGE,
                        onDeviceMsgId = onDeviceMsgId,
                        imageURL = body.remoteUrl,
                        thumbnailURL = if (!hasLocalImage) {
                            // The thumbnail is derived from the local path only when that file is
                            // missing; with a local image present, no thumbnail URL is stored.
                            buildThumbnailUrl(body.localUrl)
                        } else {
                            null
                        },
                        localPath = body.localUrl,
                        msgId = serverMsgId ?: chatMessage.msgId,
                        metadata = chatMessageMetadataInfoModel,
                        imageDownloadState = imageDownloadState,
                        chatMessageError = error
                    )
                }
                else -> null
            }
            // Null means the message had unreadable metadata or an unsupported body, and callers
            // must handle that case.
            return model
        }
    }
}
