/*
 * Hosts the chat room screen in one child container. Once its view exists, it shows the chat room
 * fragment there and listens for child requests to open an image preview, which it adds on top
 * under a tag. Back presses close that preview first and otherwise report that they were not
 * handled.
 */
package com.velvonix.tictokgame.ui.chatRoom

import android.os.Bundle
import android.view.View

import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.databinding.FragmentChatRoomHomeBinding
import com.velvonix.tictokgame.utils.BackPressListener
import com.zoplay.entertainment.R

class ChatRoomHomeFragment : BaseLayoutFragment(), BackPressListener {
    override fun getLayoutResId(): Int = R.layout.fragment_chat_room_home
    private var _binding: FragmentChatRoomHomeBinding? = null
    /**
     * Throws if read before onViewCreated has set the binding.
     */
    val binding: FragmentChatRoomHomeBinding
        get() = _binding!!


    companion object {
        fun newInstance(): ChatRoomHomeFragment {
            return ChatRoomHomeFragment()
        }
    }

    fun showChatRoomFragment() {
        navigator.replaceFragmentTo(
            binding.flChatRoomContainer.id,
            childFragmentManager,
            ChatRoomFragment.newInstance(),
            null,
            null,
            false,
            null,
            true
        )
    }

    /**
     * The preview is added rather than used to replace the container, so the chat room stays
     * underneath; its tag is the one handleBackPress looks up.
     */
    fun showImagePreview(bundle: Bundle) {
        navigator.addFragmentTo(
            binding.flChatRoomContainer.id,
            childFragmentManager,
            ChatRoomImagePreviewFragment.newInstance(),
            "CHAT_ROOM_IMAGE_PREVIEW_FRAGMENT_TAG",
            bundle,
            true,
            null,
            false
        )
    }

    private fun registerImagePreviewListener(){
        // Bound to the view lifecycle, so requests are handled only while the view exists; each
        // result bundle is passed unchanged to the preview.
        childFragmentManager.setFragmentResultListener("chat_room_open_image_preview_request",viewLifecycleOwner){
                _ , bundle ->
            showImagePreview(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentChatRoomHomeBinding
        registerImagePreviewListener()
        showChatRoomFragment()
    }


    /**
     * Returns true only when the tagged preview is present and visible, after popping the child
     * back stack; otherwise it returns false so the back press can be handled elsewhere.
     */
    override fun handleBackPress(): Boolean {
        val previewFragment = childFragmentManager.findFragmentByTag("CHAT_ROOM_IMAGE_PREVIEW_FRAGMENT_TAG")
        if (previewFragment != null && previewFragment.isVisible) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
