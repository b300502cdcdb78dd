/*
 * Hosts a game configuration screen for one game model, along with an optional promotion carousel,
 * a top activity tray and a video nudge. The game model and promotions travel in the arguments
 * bundle built by createArguments. They are read back on every onResume by applyArguments, which
 * swaps a fresh GameConfigDialog into the frame layout. A boot chosen in that dialog is forwarded
 * to the GameBootDialogListener found in onAttach, and a deeplinked format key is kept so the next
 * rebuild preselects it. Reset confirmations are routed to the current dialog through
 * resetBootScreen.
 */
package com.velvonix.tictokgame.ui.baazi

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.databinding.FragmentRummyBinding
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel
import com.velvonix.tictokgame.model.melvonor.GameVideoData
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog.GameConfigDataType
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigBaseDialog.GameConfigDialogListener
import com.velvonix.tictokgame.ui.baazi.gameConfig.GameConfigDialog
import com.velvonix.tictokgame.ui.baazi.gameConfig.HeaderBootFixedUI
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.cydeno.GameMode
import com.zoplay.entertainment.R

/**
 * Fragment showing the Rummy game config screen and its promotions
 */
class RummyFragment : BaseLayoutFragment(), GameConfigDialogListener, ResetBootDialogListener,
    HeaderBootFixedUI {

    companion object {

        /**
         * Keys written here must match the ones applyArguments reads back; a null rummyPromotions
         * is stored as is and then yields no carousel.
         */
        fun createArguments(rummyPromotions: RummyPromotions?, gameType: GameDataModel): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("rummy_data", rummyPromotions)
            bundle.putParcelable("game_type_model", gameType)
            return bundle
        }

        @JvmOverloads
        fun newInstance(rummyPromotions: RummyPromotions?, gameType: GameDataModel): RummyFragment {
            val fragment = RummyFragment()
            fragment.arguments = createArguments(rummyPromotions, gameType)
            return fragment
        }
    }

    /**
     * Rebuilt on every resume; the previous instance gets reloadBoot before being replaced.
     */
    private var gameConfigDialog: GameConfigDialog? = null
    /**
     * Same object as gameConfigDialog, seen only through its reset role; cleared in onDestroyView
     * so confirmations arriving after the view is gone do nothing.
     */
    private var resetBootScreen: ResetBootScreen? = null
    private var hasGameData: Boolean = false
    private var promoCarouselHelper: PromoCarouselHelper? = null
    /**
     * Format key last reported by onDeeplinkHandled, passed as lastSelectedFormat when the dialog
     * is next rebuilt; null means none chosen.
     */
    private var configKey: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_rummy
    }

    private var _binding: FragmentRummyBinding? = null

    /**
     * Valid only from onViewCreated on; reading it earlier throws because _binding is still null.
     */
    val binding: FragmentRummyBinding
        get() = _binding!!

    /**
     * Resolved in onAttach, preferring the host activity over the parent fragment; stays null if
     * neither implements the interface, and configured boots are then not forwarded.
     */
    private var gameBootListener: GameBootDialogListener? = null
    override fun onDestroyView() {
        super.onDestroyView()
        resetBootScreen = null
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen rebuilds the config dialog
        // and the carousel from the arguments.
        applyArguments()
    }

    private fun applyArguments() {
        val gameSpecificData: GameDataModel? = arguments?.getParcelable("game_type_model")

        gameSpecificData?.let { data ->
            gameConfigDialog?.reloadBoot()
            gameConfigDialog = GameConfigDialog.newInstance(
                GameConfigDataType.GameData(data),
                11,
                GameMode.BAAZI,
                lastSelectedFormat = configKey,
                isFixedBootDialog = true
            )
            resetBootScreen = gameConfigDialog
            gameConfigDialog?.let { showChildFragment(it) }
        }

        // Runs even when no game model is present; a missing promotions entry leaves the carousel
        // untouched.
        showPromotions(arguments?.getParcelable("rummy_data"))
    }

    private fun setupCarousel() {
        // Each call makes a new helper that replaces any earlier one, and showPromotions calls it
        // once per resume.
        promoCarouselHelper =
            PromoCarouselHelper(binding.carouselContainer, 5, CarouselSizeType.CAROUSEL_TYPE_EXTRA_SMALL)
    }

    /**
     * Shows the provided fragment as a child fragment in the frame layout.
     *
     * @param fragmentToShow the fragment to be shown within the child fragment manager.
     *
     * This method leverages a fragment transaction to replace the contents of the frame layout
     * with the provided child fragment. It then commits the transaction to apply the changes.
     */
    fun showChildFragment(fragmentToShow: Fragment) {
        // replace removes whatever fragment currently sits in the frame layout, so only the latest
        // dialog is shown.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragmentToShow, null)
            .commit()
    }

    fun showPromotions(rummyPromotions: RummyPromotions?) {
        rummyPromotions?.let {
            setupCarousel()
            // intervalPeriod is widened to Long for the helper, e.g. 3000 becomes 3000L.
            promoCarouselHelper?.setPromos(it.carouselList, it.intervalPeriod.toLong())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated the layout named by getLayoutResId.
        _binding = childBinding as FragmentRummyBinding
    }

    override fun onGameModelSelected(index: Int, gameSpecificData: GameDataModel) {}

    override fun onGameConfigured(index: Int, wallet: GameDataHolder) {
        hasGameData = true
        // hasGameData is set before forwarding, even when no listener was found.
        gameBootListener?.onGameBootSelected(index, wallet)
    }

    override fun onDeeplinkHandled(key: String?) {
        configKey = key
    }

    override fun onResetBootDialogConfirm() {
        resetBootScreen?.onResetBootScreenAction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gameBootListener = when {
            context is GameBootDialogListener -> context
            parentFragment is GameBootDialogListener -> parentFragment as GameBootDialogListener
            else -> null
        }
    }

    override fun showTopBarIcons(
        iconList: List<TopBarIconData>,
        activityAreaClickListener: TopBarClickHandler,
    ) {
        // activity bar top icons
        binding.activityTray.let { activityArea ->
            activityArea.root.setRemoteBackground(
                "no_land_support/activity_area_bg.png",
            )
            activityArea.maxActivityAreaItem = 3
            activityArea.isTransparentBackground = true
            // toMutableList copies the icons, so later changes to the caller's list don't reach
            // the tray.
            activityArea.data = ActivityAreaModel(
                activityBar = iconList.toMutableList(),
                clickHandler = activityAreaClickListener,
            )
            activityArea.root.setVisible()
        }
    }

    override fun showGameVideo(videoData: GameVideoData) {
        // getLocationInWindow fills x at index 0 and y at index 1; only y is used, so an icon at
        // (40, 600) gives contentY 600.
        val location = IntArray(2)
        binding.videoNudgeIcon.getLocationInWindow(location)
        val yPosition = location[1]
        val videoUrl: String
        // When showThirdPartVideo is set, a fixed video address replaces videoData.videoUrl;
        // otherwise a null videoUrl falls back to an empty string.
        if (videoData.showThirdPartVideo) {
            videoUrl = "https://cdn.example/baazi_game_video/engage_video/third_party_download_video.mkv"
        } else {
            videoUrl = videoData.videoUrl ?: ""
        }
        val videoNudgeData = VideoNudgeData(
            videoUrl,
            autoPlay = true,
            videoData.aspectWidth,
            videoData.aspectHeight,
            showLoader = false,
            isFullScreen = true,
            contentHeight = dpToPx(220f).toInt(),
            contentY = yPosition,
            isFixedSize = true,
            )
        binding.videoNudgeIcon.bind(childFragmentManager, "VIDEO_NUDGE_GCD_HEADER", videoNudgeData, viewLifecycleOwner, true)
        binding.videoNudgeIcon.setVisible()
    }
}
