/*
 * Shows a matchmaking screen whose background comes from an asset file and whose content is a
 * Lottie animation read as JSON from another asset file, pinned bottom-centre. The base class's
 * hooks supply the asset id: onBackgroundAssetLoaded sets the background, and createContentView
 * returns the single cached animation view. Creating that view starts a coroutine that reads the
 * JSON and waits until the fragment is resumed before playing it on a loop. The cached view is
 * shared state, and onDestroyView clears it.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setBackgroundFromFile
import com.cydeno.baazi.R
import com.cydeno.baazi.ui.newMatchMaking.MatchMakingAssets
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import java.io.File
import kotlinx.coroutines.launch

class InfinitePlayerMatchMakingFragment : CustomMatchMakingFragment() {

    private var lottieView: LottieAnimationView? = null

    override fun onMatchDataBound(matchMakingData: MatchMakingData) {
    }

    override fun onBackgroundAssetLoaded(view: View, assetId: String) {
        view.setBackgroundFromFile(getBackgroundFile(assetId))
    }

    override fun createContentView(parentView: ViewGroup, assetId: String): View {
        return getOrCreateLottieView(assetId)
    }

    private fun getBackgroundFile(assetId: String): File {
        return MatchMakingAssets.Background.assetFile(assetId, gameEngine)
    }

    private fun getOrCreateLottieView(assetId: String): LottieAnimationView {
        // Returns the cached view when one exists, so repeated calls give the same view and do not
        // reload the animation; only a newly built view triggers loadLottie.
        return lottieView ?: LottieAnimationView(requireContext()).apply {
            val size = getDimensionPx(R.dimen.m).toInt()
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.z1).toInt()
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Cached before loadLottie so that playLottie, which reads lottieView rather than a
            // parameter, finds this view when the coroutine reaches it.
            lottieView = this
            loadLottie(assetId)
        }
    }

    private fun loadLottie(assetId: String) {
        lifecycleScope.launch {
            val lottieFile = MatchMakingAssets.BackgroundLottie.assetFile(assetId, gameEngine)
            // When readFile returns null, the let block is skipped and the view stays empty.
            FileUtils.readFile(lottieFile)?.let { formattedString ->
                // Start the animation only once the fragment is resumed
                withResumed {
                    playLottie(formattedString)
                }
            }
        }
    }

    private fun playLottie(json: String) {
        lottieView?.apply {
            setAnimationFromJson(json, null)
            // A repeat count of Int.MAX_VALUE keeps the animation looping.
            repeatCount = Int.MAX_VALUE
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache makes the next createContentView build a fresh view, and a playLottie
        // still pending finds null and does nothing.
        lottieView = null
    }
}
