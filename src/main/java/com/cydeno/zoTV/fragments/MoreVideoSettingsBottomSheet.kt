/*
 * Shows a bottom sheet of player settings rows built from a list passed in through fragment
 * arguments, and sends each row's action to a VideoPlayerActionListener found on the parent
 * fragment or host. Tap rows call a listener method and then dismiss the sheet. Switch rows
 * (subtitles, PiP) instead store the row's index in pendingIndex and ask MoreOptionsViewModel to
 * update its state. The view model's progress events then show a spinner on that row, and either
 * commit the switch's new value (Success) or reset it (Failed). Row views are looked up by child
 * index, so child order must match the settings list.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.VideoPlayerActionListener
import com.cydeno.zoTV.chamferDrawableW1Drawable
import com.cydeno.zoTV.databinding.BottomsheetMoreVideoSettingBinding
import com.cydeno.zoTV.databinding.SettingsItemLayoutBinding
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.VideoSetting
import com.cydeno.zoTV.solidRoundedC7Drawable
import com.cydeno.zoTV.utils.ZoTvPref
import com.cydeno.zoTV.viewModel.MoreOptionsViewModel
import com.cydeno.zoTV.viewModel.ProgressBarState
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.network.R as NetworkR

class MoreVideoSettingsBottomSheet : BaseBottomSheetFragment() {

    private var _binding: BottomsheetMoreVideoSettingBinding? = null
    /**
     * Throws if read before onViewCreated sets _binding or after onDestroyView clears it, so only
     * use it while the view exists.
     */
    private val binding: BottomsheetMoreVideoSettingBinding
        get() = _binding!!
    private var actionListener: VideoPlayerActionListener? = null

    private var selectedSetting: VideoSetting? = null
    private var settings: List<VideoSetting>? = null
    /**
     * Index of the single switch row whose change is waiting on the view model; a second toggle
     * before a result overwrites it, and Success or Failed clears it.
     */
    private var pendingIndex: Int? = null

    /**
     * Lazy, so each drawable is built once per fragment instance and reused if the view is
     * recreated.
     */
    private val gradientDrawable by lazy { createGradientBackground() }
    private val chamferDrawable by lazy { createChamferBackground() }

    private val moreOptionsViewModel: MoreOptionsViewModel by viewModels()

    override fun isExpandOnShow(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.bottomsheet_more_video_setting

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers the parent fragment over the host context; if neither implements the interface,
        // every actionListener?. call below is silently skipped.
        actionListener =
            parentFragment as? VideoPlayerActionListener
                ?: context as? VideoPlayerActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, CoreR.style.CydenoBottomSheetTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropped with the view; onAttach sets it again if the fragment is attached anew.
        actionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = findBindingIn(view)

        selectedSetting = arguments?.getParcelable(VIDEO_SETTINGS_DATA)
        settings = arguments?.getParcelableArrayList(MORE_OPTIONS)

        bindTitle()
        renderSettings()
        observeViewModel()
        // Backgrounds are set after rendering, but only touch the containers, so order relative to
        // the rows does not matter.
        binding.settings.background = gradientDrawable
        binding.contentContainer.background = chamferDrawable
    }

    /** --------- Data Binding & Rendering --------- **/

    private fun bindTitle() {
        selectedSetting?.let { binding.title.text = it.title }
    }

    private fun renderSettings() {
        // Clearing first keeps child index i equal to settings index i, which the pendingIndex
        // lookups rely on.
        binding.settings.removeAllViews()

        settings?.forEachIndexed { index, setting ->
            val itemBinding =
                SettingsItemLayoutBinding.inflate(layoutInflater, binding.settings, true)
            itemBinding.title.text = setting.title

            // Only the last row hides its divider; with three settings, index 2 hides it and
            // indices 0 and 1 show it.
            settings?.let { items ->
                if (index == items.size - 1)
                    itemBinding.dividerLine.setGone()
                else
                    itemBinding.dividerLine.setVisible()
            }

            itemBinding.icon.loadImageWithListener(setting.iconUrl)
            bindSetting(itemBinding, setting, index)
        }
    }

    /** --------- Item Binding Logic --------- **/

    private fun bindSetting(
        itemBinding: SettingsItemLayoutBinding,
        setting: VideoSetting,
        index: Int
    ) {
        // Each type picks a row style and a listener call; the row passes only setting.key or the
        // whole setting, depending on the method.
        when (setting.type) {
            PlayerSettingsType.CUSTOMER_SUPPORT ->
                bindClickableRow(itemBinding) {
                    actionListener?.onPlayerTextChanged(setting.key)
                }

            PlayerSettingsType.VIDEO_QUALITY ->
                bindClickableRow(itemBinding) {
                    actionListener?.onVideoSettingUpdated(setting)
                }

            // Switch rows do not dismiss the sheet, because the result arrives later through
            // progressState; a null checked shows as off.
            PlayerSettingsType.SUBTITLES ->
                bindSwitchRow(itemBinding, setting.checked ?: false) {
                    onSubtitleToggleClicked(
                        index, setting,
                        it
                    )
                }

            PlayerSettingsType.LANGUAGE_CHANGE ->
                bindClickableRow(itemBinding) {
                    actionListener?.onVideoSettingRemoved(setting)
                }

            PlayerSettingsType.PLAYBACK_SPEED ->
                bindClickableRow(itemBinding) {
                    actionListener?.onVideoSettingSelected(setting)
                }

            PlayerSettingsType.PIP_MODE ->
                bindSwitchRow(itemBinding, setting.checked ?: false) {
                    onPipToggleClicked(
                        index,
                        setting,
                        it
                    )
                }

            PlayerSettingsType.DEEPLINK ->
                bindClickableRow(itemBinding) {
                    actionListener?.onPlayerSubtitleChanged(setting.key)
                }

            PlayerSettingsType.SHARE ->
                bindClickableRow(itemBinding) {
                    actionListener?.onPlayerClosed()
                }

            // MORE rows hide both the click group and the switch and get no listener, so they are
            // display-only.
            PlayerSettingsType.MORE ->
                configureMoreRow(itemBinding)
        }
    }

    private fun bindClickableRow(
        binding: SettingsItemLayoutBinding,
        onItemClick: () -> Unit
    ) {
        configureClickableRow(binding)
        // The callback runs before dismissal; dismissAllowingStateLoss still dismisses if the
        // state was already saved.
        binding.root.setCydenoClickListener { onItemClick(); dismissAllowingStateLoss() }
    }

    private fun bindSwitchRow(
        binding: SettingsItemLayoutBinding,
        checked: Boolean,
        onToggleChange: (View) -> Unit
    ) {
        configureSwitchRow(binding)
        binding.toggleSwitch.apply {
            // The initial state is set before the listener is attached.
            isChecked = checked
            setCydenoClickListener { onToggleChange(this) }
        }
    }

    private fun configureClickableRow(binding: SettingsItemLayoutBinding) {
        binding.clickGroup.setVisible()
        binding.toggleSwitch.setGone()
    }

    private fun configureSwitchRow(binding: SettingsItemLayoutBinding) {
        binding.clickGroup.setGone()
        binding.toggleSwitch.setVisible()
    }

    private fun configureMoreRow(binding: SettingsItemLayoutBinding) {
        binding.clickGroup.setGone()
        binding.toggleSwitch.setGone()
    }

    /** --------- Toggle Actions --------- **/

    private fun onSubtitleToggleClicked(index: Int, setting: VideoSetting, view: View) {
        // Records which row to update when the view model reports back; the clicked view itself is
        // not used.
        pendingIndex = index
        moreOptionsViewModel.updateState(setting)
    }

    private fun onPipToggleClicked(index: Int, setting: VideoSetting, view: View) {
        pendingIndex = index
        moreOptionsViewModel.updateState(setting)
    }

    private fun commitToggleState() {
        // Does nothing when no toggle is pending. An index beyond the current children only clears
        // pendingIndex.
        pendingIndex?.let { idx ->
            if (idx < binding.settings.childCount) {
                val itemBinding = DataBindingUtil.getBinding<SettingsItemLayoutBinding>(
                    binding.settings.getChildAt(idx)
                ) ?: return
                // Reads whatever checked state the switch shows now and treats it as the confirmed
                // value.
                val isChecked = itemBinding.toggleSwitch.isChecked
                val setting = settings?.getOrNull(idx) ?: return
                // Replaces the list with a copy whose item at idx carries the new checked value,
                // so a later Failed reset restores this value rather than the original.
                settings = settings?.toMutableList()?.apply {
                    this[idx] = this[idx].copy(checked = isChecked)
                }

                // Only subtitles and PiP are written to ZoTvPref; other types only update the list
                // and notify the listener.
                when (setting.type) {
                    PlayerSettingsType.SUBTITLES -> ZoTvPref.subtitlesEnabled = isChecked
                    PlayerSettingsType.PIP_MODE -> ZoTvPref.pipModeEnabled = isChecked
                    else -> Unit
                }

                // `setting` was read before the copy, so the listener gets the old item with the
                // new state passed alongside.
                actionListener?.onVideoSettingToggled(setting, isChecked)
            }
            pendingIndex = null
        }
    }

    /** --------- Progress & State Handling --------- **/

    private fun observeViewModel() {
        // EventObserver handles the progress events; observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        moreOptionsViewModel.progressState.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                ProgressBarState.Failed -> {
                    // On Failed, every row's progress bar is hidden and the pending switch returns
                    // to its stored value before the error toast appears.
                    showItemProgressBars()
                    applyPendingCheckedState()
                    CydenoToast.makeToast(
                        requireContext(),
                        getStringFromHelper(NetworkR.string.generic_error),
                        1
                    )
                        .show()
                }

                // Despite the name, this makes the pending row's progress bar visible while the
                // update runs.
                ProgressBarState.Loading -> hidePendingProgress()

                ProgressBarState.Success -> {
                    // Hides the spinners, then commits, so the switch value read in
                    // commitToggleState is the one the user left.
                    showItemProgressBars()
                    commitToggleState()
                }
            }
        })
    }

    private fun hidePendingProgress() {
        pendingIndex?.let { idx ->
            if (idx < binding.settings.childCount) {
                val itemBinding = DataBindingUtil.getBinding<SettingsItemLayoutBinding>(
                    binding.settings.getChildAt(idx)
                )
                itemBinding?.progressBar?.setVisible()
            }
        }
    }

    private fun showItemProgressBars() {
        // Iterates over every row rather than just the pending one, so any visible spinner is
        // cleared.
        settings?.forEachIndexed { index, _ ->
            if (index < binding.settings.childCount) {
                val itemBinding = DataBindingUtil.getBinding<SettingsItemLayoutBinding>(
                    binding.settings.getChildAt(index)
                )
                itemBinding?.progressBar?.setInvisible()
            }
        }
    }

    private fun applyPendingCheckedState() {
        pendingIndex?.let { idx ->
            val setting = settings?.getOrNull(idx) ?: return
            if (idx < binding.settings.childCount) {
                val itemBinding = DataBindingUtil.getBinding<SettingsItemLayoutBinding>(
                    binding.settings.getChildAt(idx)
                )
                // Restores the last committed value; for example, a switch flipped to on whose
                // stored checked is false goes back to off.
                itemBinding?.toggleSwitch?.isChecked = setting.checked ?: false
            }
            // Cleared even when the row view was not found, so a later event cannot act on the old
            // index.
            pendingIndex = null
        }
    }

    /** --------- Drawable Helpers --------- **/

    private fun createGradientBackground(): GradientDrawable {
        return solidRoundedC7Drawable()
    }

    private fun createChamferBackground(): android.graphics.drawable.Drawable {
        return chamferDrawableW1Drawable()
    }

    /** --------- Companion / Factory --------- **/

    companion object {
        private const val VIDEO_SETTINGS_DATA = "VIDEO_SETTINGS_DATA"
        private const val MORE_OPTIONS = "MORE_OPTIONS"

        /**
         * Both values may be null; with a null list the sheet renders no rows, and with a null
         * selected setting the title keeps its layout text.
         */
        fun newInstance(
            selectedSetting: VideoSetting?,
            settings: List<VideoSetting>?
        ): MoreVideoSettingsBottomSheet {
            return MoreVideoSettingsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(VIDEO_SETTINGS_DATA, selectedSetting)
                    // The list is copied into an ArrayList because the Bundle parcelable-list API
                    // needs one.
                    putParcelableArrayList(MORE_OPTIONS, settings?.toArrayList())
                }
            }
        }
    }
}
