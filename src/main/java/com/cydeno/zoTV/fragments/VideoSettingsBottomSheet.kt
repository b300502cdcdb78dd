/*
 * Shows one VideoSetting as a bottom sheet list and sends the user's choice back to the player.
 * newInstance stores the setting in the arguments bundle. onViewCreated reads it, builds the
 * adapter with this sheet as its click callback, and fills the views. Each adapter callback
 * forwards to the listener found in onAttach and then dismisses the sheet.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.OnVideoSettingsCheckBoxClicked
import com.cydeno.zoTV.adapter.VideoPlayerActionListener
import com.cydeno.zoTV.adapter.VideoSettingsAdapter
import com.cydeno.zoTV.chamferDrawableW1Drawable
import com.cydeno.zoTV.databinding.BottomsheetVideoLanguageBinding
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.solidRoundedC7Drawable

class VideoSettingsBottomSheet : BaseBottomSheetFragment(), OnVideoSettingsCheckBoxClicked {

    private var _binding: BottomsheetVideoLanguageBinding? = null
    private val fullScreen = true
    private var videoSetting: VideoSetting? = null
    private var actionListener: VideoPlayerActionListener? = null
    private var settingsAdapter: VideoSettingsAdapter? = null

    override fun isExpandOnShow(): Boolean = fullScreen

    override fun getLayoutResId(): Int = R.layout.bottomsheet_video_language

    /**
     * This accessor is valid only between onViewCreated and onDestroyView; outside that window the
     * !! makes it throw.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred as the listener, with the host context as the fallback.
        // If neither implements it, option clicks only dismiss the sheet.
        actionListener = (parentFragment as? VideoPlayerActionListener
            ?: context as? VideoPlayerActionListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.BottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        actionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindView(view) as BottomsheetVideoLanguageBinding?
        videoSetting = arguments?.getParcelable(VIDEO_SETTINGS_DATA)
        settingsAdapter = VideoSettingsAdapter(videoSetting?.settingsType, this@VideoSettingsBottomSheet)
        bindSettings()
        binding.languageRadioGroup.background = solidRoundedC7Drawable()
        binding.contentContainer.background = chamferDrawableW1Drawable()
    }

    private fun bindSettings() = with(binding) {
        // All view updates sit inside this block, so a missing setting leaves the title, icon and
        // list unset, with no adapter attached.
        videoSetting?.apply {
            binding.title.text = titleText
            titleIcon.loadImageWithDefaults(iconUrl)
            // The subtitle is shown only for language-change settings.
            if (settingsType == PlayerSettingsType.LANGUAGE_CHANGE) {
                subTitle.setVisible()
            } else {
                subTitle.setGone()
            }
            // Null options skip submitList, but the adapter is still attached and shows an empty
            // list.
            options?.let { settingsAdapter?.submitList(it) }
            languageRadioGroup.adapter = settingsAdapter
        }
    }

    /**
     * Checked and unchecked options go to different listener methods. Every callback closes the
     * sheet, allowing state loss so the dismiss still works after state has been saved.
     */
    override fun onSettingsOptionChecked(selectedOption: SettingsOptions) {
        actionListener?.onSettingsOptionSelected(selectedOption)
        dismissAllowingStateLoss()
    }

    override fun onSettingsOptionUnchecked(selectedOption: SettingsOptions) {
        actionListener?.onSettingsOptionChanged(selectedOption)
        dismissAllowingStateLoss()
    }


    override fun onSettingsTextClick(speed: String) {
        actionListener?.onPlayerMessage(speed)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val VIDEO_SETTINGS_DATA = "VIDEO_SETTINGS_DATA"

        /**
         * A null setting is stored as is, which leaves the sheet's views unfilled.
         */
        fun newInstance(videoSettings: VideoSetting?): VideoSettingsBottomSheet {
            return VideoSettingsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(VIDEO_SETTINGS_DATA, videoSettings)
                }
            }
        }
    }
}
