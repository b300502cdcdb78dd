/*
 * Shows a full-screen image preview and reports whether the user chose to send or discard the
 * image. Request data is read from the fragment arguments, and the screen navigates straight back
 * if it is missing. The data sets the background colour, an optional close button, the preview
 * image and an optional delete/send bar. Delete or send posts a fragment result with the file path
 * and a flag for whether to process it, then navigates back. The binding is assigned in
 * onViewCreated, and bindRequestData needs it to be set first.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.transition.TransitionInflater
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentChatRoomImagePreviewBinding
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewRequestData
import com.velvonix.tictokgame.model.chatRoom.ChatRoomImagePreviewResultData
import com.velvonix.tictokgame.ui.chatRoom.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.zoplay.entertainment.R

class ChatRoomImagePreviewFragment : BaseLayoutFragment() {

    /**
     * Null until onViewCreated assigns it; reading the binding getter before then throws through
     * the !!.
     */
    private var _binding: FragmentChatRoomImagePreviewBinding? = null

    private val binding: FragmentChatRoomImagePreviewBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fade transition is inflated for both enter and exit, so the preview fades in
        // and fades out.
        exitTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.fade)
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.fade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentChatRoomImagePreviewBinding>() as FragmentChatRoomImagePreviewBinding
        // bindRequestData returns Unit, which is non-null, so navigateBack runs only when the
        // arguments or the parcelable under this key are missing.
        arguments?.getParcelable<ChatRoomImagePreviewRequestData>(
            "chat_room_open_image_preview_data_key"
        )?.let(::bindRequestData) ?: navigateBack()
    }

    override fun getLayoutResId() = R.layout.fragment_chat_room_image_preview

    /**
     * Each icon URL decides whether its control appears. A missing close URL hides only the close
     * button, while a missing delete or send URL hides the whole bottom bar.
     */
    private fun bindRequestData(data: ChatRoomImagePreviewRequestData): Unit = with(binding) {
        clChatFragment.setBackgroundColor(data.bgColor.parseColorOrDefault())

        val closeIconUrl = data.closeIconURL
        // When the close URL is null or blank the cross is hidden and gets no click listener, so
        // the user leaves through system back.
        if (closeIconUrl.isNullOrBlank()) {
            ivCross.isVisible = false
        } else {
            ivCross.isVisible = true
            loadImage(ivCross, closeIconUrl)
            ivCross.setCydenoClickListener {
                navigateBack()
            }
        }

        ivPreview.loadRemoteImage(data.filePath)

        val deleteIconUrl = data.deleteIconURL
        val sendIconUrl = data.sendIconURL
        // The delete and send URLs are both required. For example, a blank delete URL with a valid
        // send URL hides the bar, and the early return skips the separator colour and both
        // listeners.
        if (deleteIconUrl.isNullOrBlank() || sendIconUrl.isNullOrBlank()) {
            gBottomActions.isVisible = false
            return
        }

        gBottomActions.isVisible = true
        vSeparator.setBackgroundColor(data.separatorColor.parseColorOrDefault())
        loadImage(ivDelete, deleteIconUrl)
        loadImage(ivSend, sendIconUrl)

        // Delete and send post under the same result key and differ only in the confirmed flag, so
        // the listener tells them apart through processFilePath.
        ivDelete.setCydenoClickListener {
            sendImageResult(data.filePath, confirmed = false)
            navigateBack()
        }

        ivSend.setCydenoClickListener {
            sendImageResult(data.filePath, confirmed = true)
            navigateBack()
        }
    }

    /**
     * Glide is tied to this fragment's lifecycle and shows the loading placeholder until the
     * remote icon arrives.
     */
    private fun loadImage(view: AppCompatImageView, url: String) {
        GlideApp.with(this)
            .load(url)
            .placeholder(R.drawable.ic_loading_placeholder)
            .into(view)
    }

    /**
     * The result bundle reuses the same key string that the request data uses in the arguments.
     */
    private fun sendImageResult(filePath: String, confirmed: Boolean) {
        setFragmentResult(
            "chat_room_open_image_preview_result",
            bundleOf(
                "chat_room_open_image_preview_data_key" to ChatRoomImagePreviewResultData(
                    filePath = filePath,
                    processFilePath = confirmed
                )
            )
        )
    }

    companion object {
        /**
         * Takes no arguments, so the caller must attach the request data under the arguments key,
         * or onViewCreated navigates straight back.
         */
        fun newInstance() = ChatRoomImagePreviewFragment()
    }
}
