/*
 * Shows a KYC benefits screen built from a BenefitsScreen argument: a looping video, safety
 * strips, benefit rows, an optional note and terms checkbox, and a proceed button that hands the
 * DocsScreen argument and any consent to the activity-scoped view model. Both arguments come from
 * newInstance and are read with !!, so a fragment created without them throws on first use. The
 * view binding is valid from onViewCreated until onDestroyView. The player created in setupContent
 * is paused and resumed by onPause and onResume and released when the view is destroyed.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycBenefitBinding
import com.velvonix.tictokgame.kycmodule.databinding.ItemKycSafetyStripBinding
import com.velvonix.tictokgame.kycmodule.databinding.LayoutKycBenefitsBinding
import com.velvonix.tictokgame.kycmodule.model.Benefit
import com.velvonix.tictokgame.kycmodule.model.BenefitsScreen
import com.velvonix.tictokgame.kycmodule.model.CheckBox
import com.velvonix.tictokgame.kycmodule.model.ConsentData
import com.velvonix.tictokgame.kycmodule.model.DocsScreen
import com.velvonix.tictokgame.kycmodule.model.SafetyStrip
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel
import com.velvonix.tictokgame.kycmodule.utils.inflateItems
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

class KycBenefitsFragment : BaseLayoutFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so openDocSelect acts on the
     * activity-level instance.
     */
    private val viewModel by activityViewModels<UniversalKycViewModel>()

    /**
     * Read lazily on first access in setupContent; throws if the arguments or the BENEFITS_SCREEN
     * entry are missing.
     */
    private val benefitsScreen by lazy { requireArguments().getParcelable<BenefitsScreen>(BENEFITS_SCREEN)!! }

    /**
     * Non-null only between startVideo and releasePlayer; every use goes through a safe call, so a
     * lifecycle callback after release does nothing.
     */
    @Volatile
    private var player: ExoPlayer? = null

    /**
     * Set only when pausePlayer stopped a video that was playing. For example, playing then
     * onPause sets it true, and the next onResume plays and resets it; on the first onResume it is
     * false, and playback relies on playWhenReady instead.
     */
    private var resumeOnShow = false

    /**
     * Kept so the same listener instance can be removed in releasePlayer.
     */
    private var playerListener: VideoPlayerListener? = null

    private var _binding : LayoutKycBenefitsBinding? = null

    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    private var consentData: ConsentData? = null

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.A
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails if the base fragment's child binding is of another type.
        _binding = childBinding as LayoutKycBenefitsBinding

        // Posted on every view creation, so a view rebuilt after returning from the back stack
        // posts it again.
        EventX.post(AnalyticsEvent("kyc_trigger",  bundleOf("source" to UniversalKycActivity.source)))

        // Content is bound before the click listeners, which read the checkbox data and state set
        // here.
        setupContent()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is tied to the view, so it is released here and a new one is made by the next
        // setupContent.
        releasePlayer()
        _binding = null
    }

    private fun setupContent() {
        binding.apply {
            subtitleText.text = benefitsScreen.subtitle
            // The top divider background is a chamfered drawable built from dimension and colour
            // resources.
            topDivider.background = ChamferDrawable(
                cornerRadius = getDimensionPx(CoreR.dimen.I),
                strokeWidth = getDimensionPx(R.dimen.a),
                borderGradientColors = intArrayOf(
                    getColorCompat(UiR.color.l5),
                    getColorCompat(UiR.color.t1)
                ),
                backgroundGradientColors = intArrayOf(
                    getColorCompat(UiR.color.O0),
                    getColorCompat(UiR.color.R0),
                    getColorCompat(UiR.color.V),
                    getColorCompat(UiR.color.V)
                ),
                shadowGradientColors = intArrayOf(
                    getColorCompat(UiR.color.r1),
                    getColorCompat(UiR.color.P)
                ),
                gradientHeight = getDimensionPx(CoreR.dimen.D0),
                rightInset = getDimensionPx(R.dimen.b),
                shadowOffset = getDimensionPx(CoreR.dimen.I),
                angle = 50f,
                gradientDirection = ChamferDrawable.GradientDirection.TL_BR
            )

            // Creates and starts the player while the binding is set, so the video can begin as
            // soon as it is ready.
            startVideo(benefitsScreen.videoUrl)
            showSafetyStrips(benefitsScreen.safetyStrips)
            showBenefits(benefitsScreen.benefits)
            bindTermsCheckBox(benefitsScreen.checkBox)

            // With a null note, the note view keeps its layout visibility and text.
            benefitsScreen.note?.let {
                note.setVisible()
                note.text = it
            }

            proceedBtn.text = benefitsScreen.proceedText

            bottomDivider.background = createGradientDrawable(
                0,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                startColor = UiR.color.Z9,
                endColor = UiR.color.K,
                centerColor = UiR.color.K
            )
        }

    }


    /**
     * REPEAT_MODE_ALL loops the media, and playWhenReady starts playback once the player is ready,
     * without waiting for onResume. A null URL is passed on as an empty string. The listener is
     * added and stored so releasePlayer can remove it.
     */
    private fun startVideo(videoUrl: String?) {
        player = CydenoVideoPlayerFactory.create()
        binding.videoPlayer.player = player
        player?.apply {
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            playWhenReady = true

            setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(videoUrl.orEmpty()))

            playerListener = VideoPlayerListener(this).also { addListener(it) }
        }
    }

    /**
     * Gives inflateItems a layout chooser and a binder, which receives each strip's view, item and
     * position, to fill safetyLL.
     */
    private fun showSafetyStrips(strips: List<SafetyStrip>) {
        inflateItems(
            binding.safetyLL,
            strips,
            ::safetyStripLayoutId,
            ::bindSafetyStrip
        )
    }

    /**
     * The same layout for every strip.
     */
    private fun safetyStripLayoutId(strip: SafetyStrip) = R.layout.u

    private fun bindSafetyStrip(view: View, strip: SafetyStrip, position: Int): View {
        val binding = ItemKycSafetyStripBinding.bind(view)
        binding.labelText.text = strip.text
        binding.icon.loadImageWithListener(strip.imageUrl)
        return binding.root
    }

    /**
     * The lambda captures the whole list so the binder can tell which row is last.
     */
    fun showBenefits(benefits : List<Benefit>) {
        inflateItems(
            binding.benefitLL,
            benefits,
            ::benefitLayoutId,
            { view, item, pos -> bindBenefitItem(benefits, view, item, pos) }
        )
    }

    private fun benefitLayoutId(benefit: Benefit) = R.layout.p

    /**
     * Hides the divider only on the last row: with three benefits, lastIndex is 2, so only the row
     * at position 2 loses it. setInvisible is used on the divider.
     */
    private fun bindBenefitItem(list: List<Benefit>, view: View, item: Benefit, position: Int): View {
        val binding = ItemKycBenefitBinding.bind(view)
        binding.titleText.text = item.subTitle
        binding.descriptionText.text = item.title
        binding.icon.loadImageWithListener(item.imageUrl)
        if(position == list.lastIndex) {
            binding.divider.setInvisible()
        }
        return binding.root
    }

    /**
     * With a null checkbox nothing happens, and both views keep their layout visibility. Otherwise
     * the text is parsed as legacy HTML, and LinkMovementMethod makes its links tappable.
     */
    fun bindTermsCheckBox(termsCheckBox: CheckBox?) {
        termsCheckBox?.let { data ->
            binding.let {
                it.tncText.movementMethod = LinkMovementMethod.getInstance()
                it.tncText.text = HtmlCompat.fromHtml(data.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                it.tncCheckBox.isChecked = data.defaultChecked
                it.tncCheckBox.setVisible()
                it.tncText.setVisible()
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            proceedBtn.setCydenoClickListener {
                // Blocks proceeding only when the checkbox is mandatory and unchecked, showing its
                // error message or a fallback string. A non-mandatory unchecked box proceeds with
                // isChecked false.
                if (benefitsScreen.checkBox?.isMandatory == true && !binding.tncCheckBox.isChecked) {
                    (benefitsScreen.checkBox?.errorMessage ?: getStringFromHelper(R.string.t)).showShortToast(requireContext())
                    return@setCydenoClickListener
                }
                // Rebuilt on every tap from the current checkbox state; it is null when the screen
                // has no checkbox.
                consentData = benefitsScreen.checkBox?.let { checkBox ->
                    ConsentData(
                        clickedLabel = checkBox.clickedLabel,
                        unClickedLabel = checkBox.unClickedLabel,
                        isChecked = binding.tncCheckBox.isChecked
                    )
                }
                val eventBundle = bundleOf("source" to UniversalKycActivity.source)
                // The "checkbox" key is added only when consent exists, as "true" or "false".
                consentData?.let { eventBundle.putString("checkbox", it.isChecked.toString()) }
                EventX.post(AnalyticsEvent("kyc_benefits_proceed", eventBundle))

                // Throws if the DOCS_SCREEN argument is missing.
                viewModel.openDocSelect(requireArguments().getParcelable<DocsScreen>(DOCS_SCREEN)!!, false, consentData)
            }

            backBtn.setCydenoClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun pausePlayer() {
        // Pauses only a playing video, so a video that was already paused stays paused after
        // onResume.
        if (player?.isPlaying == true) {
            resumeOnShow = true
            player?.pause()
        }
    }

    private fun resumePlayer() {
        if (resumeOnShow) {
            resumeOnShow = false
            player?.play()
        }
    }

    /**
     * The listener is removed before the player goes back to the factory. A second call finds
     * player null and only clears the fields.
     */
    private fun releasePlayer() {
        player?.let {
            playerListener?.let { it1 -> it.removeListener(it1) }
            CydenoVideoPlayerFactory.release(it)
        }
        playerListener = null
        player = null
    }

    companion object {
        private const val BENEFITS_SCREEN = "BENEFITS_SCREEN"
        private const val DOCS_SCREEN = "DOCS_SCREEN"

        /**
         * Stores both screens under the keys read by benefitsScreen and the proceed handler.
         */
        fun newInstance(benefitsScreen: BenefitsScreen, docsScreen: DocsScreen) = KycBenefitsFragment().apply {
            arguments = bundleOf(
                BENEFITS_SCREEN to benefitsScreen,
                DOCS_SCREEN to docsScreen
            )
        }
    }
}
