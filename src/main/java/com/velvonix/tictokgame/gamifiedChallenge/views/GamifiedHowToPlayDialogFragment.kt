package com.velvonix.tictokgame.gamifiedChallenge.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.GamifiedHowToPlayFragmentBinding
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.zoplay.entertainment.R

/**
 * The gamified challenge's how-to-play sheet: a header image, the tutorial image and one button
 * that closes it.
 */
internal class GamifiedHowToPlayDialogFragment : DialogFragment() {

    private var binding: GamifiedHowToPlayFragmentBinding? = null

    companion object {
        private const val ARG_CHALLENGE_ID = "challenge_id"
        private const val ARG_TUTORIAL = "tutorial_data"

        fun newInstance(challengeId: String?, tutorialData: GamifiedTutorialData) =
            GamifiedHowToPlayDialogFragment().apply {
                arguments = bundleOf(ARG_CHALLENGE_ID to challengeId, ARG_TUTORIAL to tutorialData)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<GamifiedHowToPlayFragmentBinding>(
            inflater, R.layout.gamified_how_to_play_fragment, container, false
        )
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val data = requireArguments().getParcelable<GamifiedTutorialData>(ARG_TUTORIAL) ?: run {
            dismissAllowingStateLoss()
            return
        }
        b.headerImage.loadImageWithListener(data.headerUrl)
        b.tutorialImage.loadImageWithListener(data.tutorialUrl)
        b.skipButton.text = data.btnText
        b.skipButton.setCydenoClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
