/*
 * Binds chat room message items. Each user or opponent bubble gets a ChatBubble background, a text
 * color and a rounded reply background from its Message styling, then sizes its image box through
 * bindImageBox. bindImageBox fixes the box size, corner clipping and scale type, and preloads the
 * download icon and progress animation. After that, bindImageMessage only switches view visibility
 * for the current ImageDownloadState. bindReplyPreview fills or hides the quoted-message strip
 * from the replied-to model and the reply styling.
 */
package com.velvonix.tictokgame.ui.chatRoom.utils

import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.databinding.ItemOpponentMessageBinding
import com.velvonix.tictokgame.databinding.ItemOpponentMessageReplyBinding
import com.velvonix.tictokgame.databinding.ItemUserMessageBinding
import com.velvonix.tictokgame.databinding.LayoutChatRoomImageBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel
import com.velvonix.tictokgame.model.chatRoom.ImageDownloadState
import com.velvonix.tictokgame.model.chatRoom.ImageInfo
import com.velvonix.tictokgame.model.chatRoom.Message
import com.velvonix.tictokgame.model.chatRoom.Reply
import com.velvonix.tictokgame.ui.chatRoom.ChatBubble
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.zoplay.entertainment.R

internal fun LayoutChatRoomImageBinding.bindImageBox(
    imageMessageInfo: ImageInfo
) {
    root.apply {
        val currentLayoutParams = layoutParams
        // screen width minus horizontal margins, scaled by the image message width ratio
        val maxImageMessageWidth =
            (getDisplayMetrics().widthPixels - getDimensionPx(R.dimen.margin_20)) * 0.68
        // Usable width inside the bubble is the maximum width minus one notch margin on each side,
        // and only the scaled height below is based on it.
        val imageMessageWidth = maxImageMessageWidth - getDimensionPx(
            R.dimen.chat_room_notch_margin
        ) - getDimensionPx(R.dimen.chat_room_notch_margin)

        // keep the natural size when it fits, otherwise scale down to the maximum width
        val finalSize: Point = run {
            // Height that keeps the image aspect ratio at imageMessageWidth. For example, with
            // maxImageMessageWidth 693.6 px and 12 px notch margins, a 300x200 image gives 200 /
            // 300 * 669.6, about 446 px.
            val wouldBeHeightInRatio =
                (imageMessageInfo.height.toFloat() / imageMessageInfo.width) * imageMessageWidth

            val deterministicWidth = imageMessageInfo.width.toFloat().dpToPx().toInt()
            val deterministicHeight = imageMessageInfo.height.toFloat().dpToPx().toInt()
            // The natural pixel size is kept when it is narrower than the maximum, so a zero width
            // always lands here and the ratio above goes unused. A 300 dp image at density 3 is
            // 900 px, which does not fit under 693, so it becomes 693x446.
            if (deterministicWidth < maxImageMessageWidth.toInt()) {
                Point(
                    deterministicWidth,
                    deterministicHeight
                )
            } else {
                Point(
                    maxImageMessageWidth.toInt(),
                    wouldBeHeightInRatio.toInt()
                )
            }
        }
        currentLayoutParams.width = finalSize.x
        currentLayoutParams.height = finalSize.y
        // Assigning the params back makes the view request a new layout with the changed size.
        layoutParams = currentLayoutParams

        ivImage.run {
            // Clipping to the curved outline rounds the image corners. The thumbnail below uses
            // the same radius and scale type, so swapping the two views keeps the same shape.
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(
                    getDimensionPx(R.dimen.dimen_6)
                )
            scaleType =
                if (imageMessageInfo.isCenterCrop) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
        }

        ivImageThumbnail.run {
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(
                    getDimensionPx(R.dimen.dimen_6)
                )
            scaleType =
                if (imageMessageInfo.isCenterCrop) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
        }

        // The icon and the progress animation are loaded once here, and bindImageMessage only
        // changes their visibility and playback.
        ivDownloadIcon.loadImage(
            url = imageMessageInfo.icon
        )

        lottieProgress.loadLottieUrl(url = LottieHelper.LottieDetails.LOTTIE_CHAT_ROOM_BLUE_PROGRESS.url)
    }
}

@SuppressLint("SetBackgroundDetector")
fun ItemOpponentMessageBinding.bindOpponentMessage(
    opponentMessage: Message
) {
    // The bubble is built from the message border colors, its background color and fixed dimension
    // resources; bindUserMessage builds the same bubble for the user side.
    vMessageBackground.background = ChatBubble(
        borderGradient = Constants.toGradientColors(opponentMessage.borderColor.toArrayList()),
        fillColor = opponentMessage.backgroundColor.parseColorOrDefault(),
        radius = getDimensionPx(R.dimen.dimen_4),
        tailWidth = getDimensionPx(R.dimen.dimen_4),
        tailY = getDimensionPx(R.dimen.dimen_6),
        borderWidth = getDimensionPx(R.dimen.dimen_1)
    )
    tvMessage.setTextColor(opponentMessage.textInfo.color.parseColorOrDefault())
    // The reply strip gets its own rounded fill from the message reply styling, separate from the
    // bubble.
    incReply.root.background =
        GradientDrawable().apply {
            setColor(opponentMessage.reply.replyBackgroundColor.parseColorOrDefault())
            cornerRadius = getDimensionPx(R.dimen.margin_4)
        }
    incImageBox.bindImageBox(opponentMessage.imageInfo)
}

@SuppressLint("SetBackgroundDetector")
fun ItemUserMessageBinding.bindUserMessage(
    userMessage: Message
) {
    messageBackground.background = ChatBubble(
        borderGradient = Constants.toGradientColors(userMessage.borderColor.toArrayList()),
        fillColor = userMessage.backgroundColor.parseColorOrDefault(),
        radius = getDimensionPx(R.dimen.dimen_4),
        tailWidth = getDimensionPx(R.dimen.dimen_4),
        tailY = getDimensionPx(R.dimen.dimen_6),
        borderWidth = getDimensionPx(R.dimen.dimen_1)
    )

    messageText.setTextColor(userMessage.textInfo.color.parseColorOrDefault())

    replyInclude.root.background =
        GradientDrawable().apply {
            setColor(userMessage.reply.replyBackgroundColor.parseColorOrDefault())
            setCornerRadius(getDimensionPx(R.dimen.margin_4))
        }
    incImageBox.bindImageBox(userMessage.imageInfo)
}

fun ItemOpponentMessageReplyBinding.bindReplyPreview(
    replyToMessage: ChatMessageModel?,
    replyMediaMetaData: Reply
) {
    // A null reply target hides the whole strip through the elvis branch; otherwise the strip is
    // filled and shown.
    replyToMessage?.run {
        when (replyToMessage) {
            is ChatMessageModel.ImageChatMessageModel -> {
                ivReplyIcon.setVisible()
                ivReplyIcon.loadImage(replyMediaMetaData.imageReply.icon)
                tvReplyToMessage.text = replyMediaMetaData.imageReply.text
                tvReplyToMessage.setTextColor(replyMediaMetaData.imageReply.textColor.parseColorOrDefault())
            }
            is ChatMessageModel.TextChatMessageModel -> {
                tvReplyToMessage.text = replyToMessage.text
                tvReplyToMessage.setTextColor(replyMediaMetaData.textReply.textColor.parseColorOrDefault())
                ivReplyIcon.setGone()
            }
            else -> ivReplyIcon.setGone()
        }
        tvReplyToName.text =
            if (metadata.userId == User.defaultUser.nickname) {
                getStringFromHelper(R.string.you)
            } else {
                metadata.name
            }
        tvReplyToName.setTextColor(metadata.userProfileColor.parseColorOrDefault())
        root.setVisible()
    } ?: root.setGone()
}

internal fun LayoutChatRoomImageBinding.bindImageMessage(
    imageDownloadState: ImageDownloadState,
    chatMessageModel: ChatMessageModel
) {
    // Only image messages have image views to update, so any other model leaves the layout
    // untouched.
    if (chatMessageModel !is ChatMessageModel.ImageChatMessageModel) return
    when (imageDownloadState) {
        // While downloading, the thumbnail stays visible under a playing progress animation and
        // the full image is hidden.
        ImageDownloadState.Downloading -> {
            ivDownloadIcon.setGone()
            lottieProgress.setVisible()
            lottieProgress.playAnimation()
            ivImageThumbnail.setVisible()
            ivImage.setGone()
        }
        // Once the image is available, the progress loop started above is cancelled and the full
        // image replaces the thumbnail, loaded rounded with a cross-fade.
        ImageDownloadState.Available -> {
            ivDownloadIcon.setGone()
            lottieProgress.setGone()
            ivImageThumbnail.setGone()
            lottieProgress.cancelAnimation()
            ivImage.setVisible()
            ivImage.loadImage(imageUrl = chatMessageModel.getDisplayImageUrl(), isRounded = true, crossFade = true)
        }
        // Unavailable shows the download icon over the thumbnail, which is loaded by this
        // package's loadImage with Glide's RESOURCE disk cache strategy.
        ImageDownloadState.Unavailable -> {
            ivDownloadIcon.setVisible()
            lottieProgress.setGone()
            ivImageThumbnail.setVisible()
            ivImage.setGone()
            lottieProgress.cancelAnimation()
            com.velvonix.tictokgame.ui.chatRoom.utils.loadImage(
                ivImageThumbnail,
                chatMessageModel.thumbnailURL,
                null,
                DiskCacheStrategy.RESOURCE
            )
        }
        ImageDownloadState.Undefined -> {
            // Intentionally left blank
        }
    }
}
