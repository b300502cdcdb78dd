package com.velvonix.tictokgame.gamifiedChallenge.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GamifiedSpinnerFragmentBinding
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedActivityViewModel
import com.velvonix.tictokgame.gamifiedChallenge.models.RandomiserSpinner
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * The spinner randomiser of a gamified challenge, shown in the challenge screen's randomizer
 * container. It takes the spinner and its CTA from the activity's view model, plays the intro
 * (runSpinnerIntro), and on a spin posts the CTA's action and turns the wheel to the reward index
 * the spinner data names, then shows the post-spin details.
 */
internal class GamifiedSpinnerDialogFragment : Fragment() {

    private val viewModel: GamifiedActivityViewModel by activityViewModels()
    private var binding: GamifiedSpinnerFragmentBinding? = null
    private var introJob: Job? = null
    private var autoSpinJob: Job? = null
    private var spun = false

    private val challengeId: String? get() = arguments?.getString(ARG_CHALLENGE_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GamifiedSpinnerFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.gamified_spinner_fragment, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivClose?.setCydenoClickListener { parentFragmentManager.popBackStack() }
        viewModel.ctaSpinner.observe(viewLifecycleOwner) { (cta, spinner) ->
            val currentBinding = binding ?: return@observe
            val payload = spinner.data ?: return@observe
            introJob?.cancel()
            introJob = viewLifecycleOwner.lifecycleScope.launch {
                runSpinnerIntro(currentBinding, this@GamifiedSpinnerDialogFragment, spinner, cta, payload)
            }
        }
    }

    override fun onDestroyView() {
        introJob?.cancel()
        autoSpinJob?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CHALLENGE_ID = "id"

        fun newInstance(challengeId: String?): GamifiedSpinnerDialogFragment =
            GamifiedSpinnerDialogFragment().apply {
                arguments = bundleOf(ARG_CHALLENGE_ID to challengeId)
            }

        /**
         * Spins once: the CTA's action is posted to the server and the wheel turns to the reward
         * index of the spinner's post-spin details. Later taps do nothing.
         */
        fun spinWheelAction(fragment: GamifiedSpinnerDialogFragment, spinner: RandomiserSpinner, apiData: JsonObject?) {
            val binding = fragment.binding ?: return
            if (fragment.spun) return
            fragment.spun = true
            fragment.autoSpinJob?.cancel()
            binding.tvSpinnerCta.setGone()
            binding.pbSpinnerCta.setGone()
            fragment.viewModel.getGamifiedData(action = apiData)
            val data = spinner.data ?: return
            binding.wheelView.spinToResult(data.postSpinDetails.rewardIndex, data.rewards.size) {
                val current = fragment.binding ?: return@spinToResult
                val details = data.postSpinDetails
                current.tvFooter.text = details.footer.orEmpty()
                current.tvBottomViewFooter.text = details.progressText.orEmpty()
                details.cta.primaryCta?.let { cta ->
                    current.postSpinPrimaryCTA.setVisible()
                    current.postSpinPrimaryCTA.text = cta.text
                    current.postSpinPrimaryCTA.setCydenoClickListener {
                        fragment.viewModel.getGamifiedData(action = cta.apiData)
                    }
                } ?: current.postSpinPrimaryCTA.setGone()
                details.cta.secondaryCta?.let { cta ->
                    current.postSpinSecondaryCTA.setVisible()
                    current.postSpinSecondaryCTA.text = cta.text
                    current.postSpinSecondaryCTA.setCydenoClickListener {
                        fragment.viewModel.getGamifiedData(action = cta.apiData)
                    }
                } ?: current.postSpinSecondaryCTA.setGone()
            }
        }

        fun playIntroAnimationAction(fragment: GamifiedSpinnerDialogFragment) {
            fragment.binding?.wheelView?.startIntroAnimation()
        }

        /**
         * Shows the spin CTA. When the spinner asks for an automatic spin, it happens after
         * autoClickMs with the auto-click action, unless the user spun first.
         */
        fun setupSpinnerCtaAction(fragment: GamifiedSpinnerDialogFragment, spinner: RandomiserSpinner, ctaInfo: CTA?) {
            val binding = fragment.binding ?: return
            binding.tvSpinnerCta.setVisible()
            binding.tvSpinnerCta.text = ctaInfo?.text.orEmpty()
            binding.tvSpinnerCta.setCydenoClickListener {
                spinWheelAction(fragment, spinner, ctaInfo?.apiData)
            }
            val auto = spinner.autoRandomise
            if (auto?.autoClickEnabled == true) {
                fragment.autoSpinJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(auto.autoClickMs ?: 0L)
                    spinWheelAction(fragment, spinner, auto.apiData)
                }
            }
        }
    }
}
