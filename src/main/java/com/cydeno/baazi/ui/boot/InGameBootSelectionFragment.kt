package com.cydeno.baazi.ui.boot

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.InGameBootSelectionFragmentBinding
import com.cydeno.communicationmodule.models.BootSelectionTypes
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartBootSelectionDialog
import kotlinx.coroutines.launch

/**
 * The boot selection shown over a running game (UiStateManagerUseCase.showBootSelection). The boot
 * slides in for the current orientation, and the app's boot picker is asked, through a
 * StartBootSelectionDialog event, to open in boot_fragment_container. What the user picks goes back
 * to the activity as fragment results under the keys UiStateManagerUseCase listens for.
 */
class InGameBootSelectionFragment : Fragment() {

    lateinit var binding: InGameBootSelectionFragmentBinding

    /** How long the boot takes to slide into place. */
    val slideDuration: Long = 400L

    val isFragmentLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.in_game_boot_selection_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        args.getString(ARG_DIALOG_TITLE)?.takeIf { it.isNotEmpty() }?.let { binding.titleText.text = it }
        binding.closeButton.setOnClickListener {
            playSound(isPlayTickSound = true)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        binding.bootView.post(BootSlideTriggerAction(this))
        if (savedInstanceState == null) openBootPicker(args)
    }

    private fun openBootPicker(args: Bundle) {
        if (!args.containsKey(ARG_GAME_ID)) return
        val config = BootSelectionTypes.DuringGamePlayConfig(
            gameId = args.getInt(ARG_GAME_ID),
            gameMode = args.getInt(ARG_GAME_MODE),
            formatId = args.getString(ARG_FORMAT_ID),
            gameEngine = args.getInt(ARG_GAME_ENGINE),
            matchmakingType = args.getInt(ARG_MATCHMAKING_TYPE),
            gamePlayJourneySessionId = args.getString(ARG_SESSION_ID),
        )
        EventX.post(
            StartBootSelectionDialog(
                fragmentManager = childFragmentManager,
                containerId = R.id.boot_fragment_container,
                bootSelectionType = config,
                handleDeeplink = { deeplink ->
                    parentFragmentManager.setFragmentResult(KEY_DEEPLINK, bundleOf(KEY_DEEPLINK to deeplink))
                    true
                },
                onBootSelected = { bootData ->
                    parentFragmentManager.setFragmentResult(
                        KEY_BOOT_CONFIG,
                        bundleOf(KEY_BOOT_CONFIG to bootData as? Parcelable)
                    )
                },
            )
        )
    }

    private fun playSound(isPlayTickSound: Boolean) {
        parentFragmentManager.setFragmentResult(KEY_PLAY_SOUND, bundleOf(KEY_PLAY_TICK_SOUND to isPlayTickSound))
    }

    fun runStartLandscapeLottie() {
        binding.loadingAnimation.playAnimation()
    }

    fun runStartPortraitLottie() {
        binding.loadingAnimation.playAnimation()
    }

    fun runSlideBootInLandscape() {
        binding.bootView.post(LandscapeBootTranslateAction(this))
        showConfetti()
    }

    fun runSlideBootInPortrait() {
        binding.bootView.post(PortraitBootPositionAction(this))
        showConfetti()
    }

    /** Moves the boot up by offset pixels over slideDuration. */
    fun runAnimateBootUp(offset: Float) {
        binding.bootView.animate().translationY(-offset).setDuration(slideDuration).start()
    }

    private fun showConfetti() {
        viewLifecycleOwner.lifecycleScope.launch { hideConfettiAfterDelay(binding.bootAnimation) }
    }

    companion object {
        private const val KEY_BOOT_CONFIG = "InGameBootSelectionFragment_boot_config"
        private const val KEY_DEEPLINK = "InGameBootSelectionFragment_deeplink"
        private const val KEY_PLAY_SOUND = "InGameBootSelectionFragment_PLAY_SOUND"
        private const val KEY_PLAY_TICK_SOUND = "InGameBootSelectionFragment_PLAY_TICK_SOUND"

        private const val ARG_MIN_BOOT_COUNT = "min_boot_count"
        private const val ARG_MAX_BOOT_COUNT = "max_boot_count"
        private const val ARG_USER_BOOT_COUNT = "user_boot_count"
        private const val ARG_SELECTED_BOOT = "selected_boot"
        private const val ARG_DIALOG_TITLE = "dialog_title"
        private const val ARG_DIALOG_SUBTITLE = "dialog_subtitle"
        private const val ARG_GAME_ID = "game_id"
        private const val ARG_GAME_MODE = "game_mode"
        private const val ARG_FORMAT_ID = "format_id"
        private const val ARG_GAME_ENGINE = "game_engine"
        private const val ARG_MATCHMAKING_TYPE = "matchmaking_type"
        private const val ARG_SESSION_ID = "session_id"

        fun newInstance(
            minBootCount: Int,
            maxBootCount: Int,
            userBootCount: Int,
            currentSelectedBoot: Int,
            dialogTitle: String?,
            dialogSubtitle: String?,
            bootSelectionConfig: BootSelectionTypes.DuringGamePlayConfig? = null,
        ) = InGameBootSelectionFragment().apply {
            arguments = bundleOf(
                ARG_MIN_BOOT_COUNT to minBootCount,
                ARG_MAX_BOOT_COUNT to maxBootCount,
                ARG_USER_BOOT_COUNT to userBootCount,
                ARG_SELECTED_BOOT to currentSelectedBoot,
                ARG_DIALOG_TITLE to dialogTitle,
                ARG_DIALOG_SUBTITLE to dialogSubtitle,
            ).apply {
                bootSelectionConfig?.let {
                    putInt(ARG_GAME_ID, it.gameId)
                    putInt(ARG_GAME_MODE, it.gameMode)
                    putString(ARG_FORMAT_ID, it.formatId)
                    putInt(ARG_GAME_ENGINE, it.gameEngine)
                    putInt(ARG_MATCHMAKING_TYPE, it.matchmakingType)
                    putString(ARG_SESSION_ID, it.gamePlayJourneySessionId)
                }
            }
        }
    }
}
