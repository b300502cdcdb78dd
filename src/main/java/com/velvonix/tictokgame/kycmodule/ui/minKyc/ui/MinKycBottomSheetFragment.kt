/*
 * Runs a bottom sheet with a looping video, an HTML title, terms with a checkbox, a child form and
 * a benefits carousel, and then switches to a success view. onViewCreated binds the view, creates
 * the player, subscribes to the view model and sets up the carousel. A minKycDetails value fills
 * the form state, and a submitResult value hides it and fills the success state. A submitted form
 * reaches the view model only when the checkbox is ticked. A StartDismissTimer event later posts a
 * fragment result and closes the sheet. The player follows onResume and onPause and is released
 * before the binding is cleared.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.FragmentMinKycBottomSheetBinding
import com.velvonix.tictokgame.kycmodule.databinding.LayoutMinKycBenefitsBinding
import com.velvonix.tictokgame.kycmodule.ui.minKyc.models.MinKycResponseModel
import com.velvonix.tictokgame.kycmodule.ui.minKyc.models.MinKycSuccessResponseModel
import com.velvonix.tictokgame.kycmodule.ui.minKyc.viewModels.MinKycViewModel
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.velvonix.tictokgame.view.CircleIndicatorDecoration
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.genericForm.GenericFormFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MinKycBottomSheetFragment : BaseBottomSheetFragment(), GenericFormFragment.FormActionsListener {
    private var _binding: FragmentMinKycBottomSheetBinding? = null
    /**
     * Created on first use with a plain constructor call rather than through a ViewModelProvider,
     * so each fragment instance gets its own view model.
     */
    private val viewModel: MinKycViewModel by lazy { createViewModel() }
    private fun createViewModel(): MinKycViewModel {
        return MinKycViewModel()
    }

    override fun getViewModel(): BaseViewModel = viewModel
    private var benefitsAdapter: BenefitsAdapter = BenefitsAdapter()

    override val isCancellable: Boolean
        get() = true

    override fun getLayoutResId(): Int = R.layout.l

    /**
     * Null until initPlayer succeeds and again after releasePlayer. showFormState checks for null
     * to decide whether to build a new player.
     */
    private var player: ExoPlayer? = null
    private var playerListener: VideoPlayerListener? = null

    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloads the success animation so that the load in onViewCreated can use it.
        LottieHelper.loadLottieUrls(listOf(LottieHelper.LottieDetails.LOTTIE_MIN_KYC_SUCCESS))
        setStyle(STYLE_NO_FRAME, com.velvonix.tictokgame.core.R.style.j)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set first, because each of the next calls reads it.
        this._binding = findBindingIn(view)
        binding.successAnimation.loadLottieFromUrl(LottieHelper.LottieDetails.LOTTIE_MIN_KYC_SUCCESS.url)
        // The player is created before the observers are attached, so a form response finds a
        // player to take the video.
        initPlayer()
        observeViewModel()
        setupViews()
    }

    private fun closeOnBack(view: View) {
        dismiss()
    }

    private fun setupViews() {
        EventX.post(AnalyticsEvent("MinKyc_triggered"))
        binding.let { binding ->
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                this.adapter = benefitsAdapter
                // PagerSnapHelper throws if the RecyclerView already has a fling listener. This
                // check skips the attach in that case.
                if (onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(this)
                }
            }
            // Only the top corners are rounded (16), so the bottom edge of the placeholder stays
            // square.
            val rectShape = createGradientDrawable(
                gradientStartColor = com.cydeno.uitoolkit.R.color.K,
                gradientEndColor = com.velvonix.tictokgame.core.R.color.c2,
                orientation = GradientDrawable.Orientation.TL_BR,
                topLeftRadius = 16F,
                topRightRadius = 16F
            )
            binding.placeholderView.background = rectShape
        }
    }

    private fun releasePlayer() {
        // Pauses the player, detaches the listener and hands the player to the factory. Clearing
        // both fields makes repeat calls do nothing.
        player?.let { exoPlayer ->
            exoPlayer.pause()
            playerListener?.let {
                exoPlayer.removeListener(it)
            }
            CydenoVideoPlayerFactory.releasePlayer(exoPlayer)
        }
        playerListener = null
        player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
    }

    private fun initPlayer() {
        // If createPlayer returns null, apply is skipped: no listener is added, player stays null
        // and the player view gets no player.
        player = CydenoVideoPlayerFactory.createPlayer()?.apply {
            playerListener = VideoPlayerListener(this)
            this.addListener(playerListener as VideoPlayerListener)
            playWhenReady = true
            // With playWhenReady set, the video starts once showFormState gives it a source, and
            // REPEAT_MODE_ONE loops it.
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            binding.playerView.player = this
        }
        binding.playerView.setControllerAutoShow(false)
    }

    private fun observeViewModel() {
        observeUiState()
        viewModel.minKycDetails.observe(viewLifecycleOwner) { response ->
            showFormState(response)
        }
        viewModel.submitResult.observe(viewLifecycleOwner) { response ->
            showSuccessState(response)
        }
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is MinKycViewModel.MinKycEvents.StartDismissTimer -> {
                    // This uses the fragment's lifecycleScope, so destroying the fragment cancels
                    // the timer but destroying only its view does not. With a timeoutMillis of
                    // 3000, the result and the dismiss happen 3 s after the event.
                    lifecycleScope.launch {
                        delay(event.timeoutMillis)
                        // The bundle is empty, so a listener on REQUEST_KEY learns only that the
                        // timer ran out.
                        setFragmentResult(REQUEST_KEY, bundleOf())
                        dismiss()
                    }
                }
            }

        })
    }

    private fun showSuccessState(response: MinKycSuccessResponseModel) {
        binding.let { binding ->
            setGone(binding.dataGroup)
            setVisible(binding.successGroup)
            binding.titleText.text = response.title
            binding.footerText.text = response.description
            // Each child gets weight 1, so N benefits share the row equally. With 3 benefits the
            // weightSum is 3 and each view takes a third of the width.
            binding.linearLayout.weightSum = response.benefitsList.size.toFloat()
            response.benefitsList.forEach { benefit ->
                val benefitBinding = DataBindingUtil.inflate<LayoutMinKycBenefitsBinding>(
                    LayoutInflater.from(requireContext()), R.layout.C, binding.linearLayout, true
                )
                val root = benefitBinding.root
                val layoutParams = root.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1f
                root.layoutParams = layoutParams
                benefitBinding.benefitText.text = HtmlCompat.fromHtml(benefit.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                benefitBinding.benefitsImage.loadImage(benefit.iconUrl)
            }
        }
    }

    private fun showFormState(response: MinKycResponseModel) {
        // After a submit releases the player, a later form response builds a new one here.
        if (player == null) {
            initPlayer()
        }
        binding.let { binding ->
            setVisible(binding.dataGroup)
            setGone(binding.successGroup)
            binding.primaryText.text = HtmlCompat.fromHtml(
                response.title, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.checkBox.isChecked = response.tncData.isChecked
            binding.secondaryText.isClickable = true
            // LinkMovementMethod makes the links in the terms HTML respond to taps.
            binding.secondaryText.movementMethod = LinkMovementMethod.getInstance()
            binding.secondaryText.text = HtmlCompat.fromHtml(
                response.tncData.text, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            player?.setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(response.videoUrl))
            player?.play()
            // replace swaps out any earlier form in the container, so repeated responses do not
            // stack forms.
            childFragmentManager.beginTransaction().replace(
                R.id.v, GenericFormFragment.newInstance(
                    response.formData, false
                ), null
            ).commit()
            benefitsAdapter.setItems(response.benefitsCarousel)

            binding.recyclerView.apply {
                // Remove all existing indicators
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    CircleIndicatorDecoration(
                        dotCount = response.benefitsCarousel.size
                    )
                )
            }
            // Each response sets the listener again, replacing the previous one.
            binding.backArrow.setCydenoClickListener {
                closeOnBack(it)
            }
        }
    }

    override fun onFormSubmitted(submittedData: UserFilledFormData) {
        // Without the ticked checkbox, the user sees a toast and nothing is sent. The player is
        // released before the submit so the video stops during the success view.
        if (binding.checkBox.isChecked) {
            releasePlayer()
            viewModel.submitMinKycDetails(submittedData)
        } else {
            CydenoToast.makeToast(
                requireContext(),
                getStringFromHelper(R.string.t),
                0
            )
                .show()
        }
    }

    override fun onFormCancelled() {
    }

    companion object {
        /**
         * A listener must register under this same string to receive the result posted before the
         * timed dismiss.
         */
        private const val REQUEST_KEY = "MIN_KYC_RESULT"
        fun show(fragmentManager: FragmentManager) {
            // The class's simple name is used as the fragment tag.
            MinKycBottomSheetFragment().show(
                fragmentManager, MinKycBottomSheetFragment::class.simpleName
            )
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the back arrow and the timed dismiss after success.
        viewModel.trackBackButton()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The comparison to false holds only when a player exists and is not playing. A null
        // player is left alone.
        if (player?.isPlaying == false) {
            player?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // The video pauses whenever the fragment pauses, and onResume restarts it.
        player?.pause()
    }
}
