/*
 * Fragment that hosts the practice difficulty list. newInstance passes the modes data in through
 * the arguments bundle. onAttach finds a PracticeModeListener on the host activity or the parent
 * fragment. When the view is ready, the fragment builds the adapter, reports the default selection
 * at once, turns row taps into selected modes and turns the back button into a dismissal.
 * getPreloadImages lists drawable URLs that can be fetched ahead of showing the screen.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.PracticeModeLayoutBinding
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R

class GameConfigDialogPracticeModeDifficultyFragment : BaseLayoutFragment(), DifficultyClickListener {
    override fun getLayoutResId(): Int = R.layout.practice_mode_layout

    var binding: PracticeModeLayoutBinding? = null
    /**
     * The arguments are read on first access only, and the value is null if the bundle lacks the
     * entry.
     */
    private val modesData: PracticeModeDifficultyModesData? by lazy {
        arguments?.getParcelable<PracticeModeDifficultyModesData>(DIFFICULTY_MODES_LIST)
    }
    private var listener: PracticeModeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so if both the activity and the parent fragment implement
        // the listener, the activity wins.
        listener = when {
            context is PracticeModeListener -> context
            parentFragment is PracticeModeListener -> parentFragment as PracticeModeListener
            else -> null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps callbacks from reaching a host the fragment has left.
        listener = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the child binding is not a PracticeModeLayoutBinding.
        binding = getChildBinding<PracticeModeLayoutBinding>() as PracticeModeLayoutBinding
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view reference is dropped along with the view, and setupViews returns early whenever
        // it is null.
        binding = null
    }

    private fun setupViews() {
        val binding = binding ?: return
        modesData?.let {
            GameConfigDialogPracticeModeDifficultyAdapter(this).apply {
                setDifficultyModes(it)
                // The listener was set in onAttach, which runs before this point, so reporting
                // before the adapter is attached already delivers the default mode's item to the
                // host.
                reportSelection()
                binding.rvDifficultyModes.adapter = this
            }
        }
        binding.backButton.setCydenoClickListener {
            listener?.onPracticeDismissed()
        }
        binding.tvTitle.text = getStringFromHelper(R.string.choose_simulation_level_to_practice)
    }

    override fun onDifficultyClick(position: Int) {
        // The position comes from an adapter holding this same list, so it indexes the entry that
        // was shown. The safe calls only cover missing modes data.
        modesData?.difficultyModesList?.get(position)?.let {
            listener?.onPracticeModeSelected(it)
        }
    }

    companion object {
        private const val DIFFICULTY_MODES_LIST = "DIFFICULTY_MODES_LIST"
        fun newInstance(
            practiceModeDifficultyModesData: PracticeModeDifficultyModesData
        ): GameConfigDialogPracticeModeDifficultyFragment {
            return GameConfigDialogPracticeModeDifficultyFragment().apply {
                // The data is stored as a Parcelable under the same key that modesData reads back
                // with getParcelable.
                arguments = bundleOf(
                    DIFFICULTY_MODES_LIST to practiceModeDifficultyModesData
                )
            }
        }

        /**
         * The first entry is the same background path the adapter sets on every row title.
         */
        fun getPreloadImages(): List<ImageData> = listOf(
            // background
            createImageDataFromUrl("no_land_support/bg_practice_mode_level.png".buildAppDrawableUrl()),
            // common icons
            createImageDataFromUrl("no_land_support/ic_practice_mode_unselected.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_practice_mode_selected.png".buildAppDrawableUrl()),
            // easy mode
            createImageDataFromUrl("no_land_support/ic_practice_mode_unselected_border_easy.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_practice_mode_selected_border_easy.png".buildAppDrawableUrl()),
            // medium mode
            createImageDataFromUrl("no_land_support/ic_practice_mode_unselected_border_medium.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_practice_mode_selected_border_medium.png".buildAppDrawableUrl()),
            // hard mode
            createImageDataFromUrl("no_land_support/ic_practice_mode_unselected_border_hard.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_practice_mode_selected_border_hard.png".buildAppDrawableUrl()),
            // icons
            createImageDataFromUrl("no_land_support/ic_practice_mode_player_easy.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_practice_mode_player_medium.png".buildAppDrawableUrl()),
            createImageDataFromUrl("no_land_support/ic_practice_mode_player_hard.png".buildAppDrawableUrl()),
        )
    }
}
