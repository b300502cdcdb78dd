/*
 * Shows practice difficulties as a list in which exactly one row is highlighted.
 * setDifficultyModes replaces the list and chooses the highlighted index from the default mode. A
 * row tap moves the highlight by redrawing the old and new rows and passes the new index to the
 * listener. reportSelection lets the owner announce the starting selection without a tap. Each row
 * looks up its image set by difficulty type.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemDifficultyBinding
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo
import com.velvonix.tictokgame.utils.applyImageSrc
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class GameConfigDialogPracticeModeDifficultyAdapter(
        val listener: DifficultyClickListener,
) : RecyclerView.Adapter<GameConfigDialogPracticeModeDifficultyAdapter.ItemViewHolder>() {

    private var items: List<BaaziPracticeModeInfo> = emptyList()
    private var selectedPosition: Int = 0 // by default first position

    fun setDifficultyModes(practiceModeDifficultyModesData: PracticeModeDifficultyModesData) {
        items = practiceModeDifficultyModesData.difficultyModesList
        // indexOfFirst gives -1 when no entry matches the default, and coerceAtLeast turns that
        // into 0. For example [easy, medium, hard] with default medium selects 1, and an absent
        // default selects 0.
        selectedPosition = practiceModeDifficultyModesData.difficultyModesList.indexOfFirst {
            it.difficulty == practiceModeDifficultyModesData.defaultPracticeMode
        }.coerceAtLeast(0)
        // The whole list is replaced, so every row is redrawn rather than individual items.
        notifyDataSetChanged()
    }

    fun reportSelection() {
        // With an empty list there is no row to report, so the listener is not called.
        if (items.isNotEmpty() && selectedPosition >= 0) {
            listener.onDifficultyClick(selectedPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = ItemDifficultyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding).apply {
            // The listener is attached once per holder, so the row's position is read at click
            // time instead of being captured at creation.
            binding.root.setCydenoClickListener {
                val bindingPosition = bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to a row, so the tap is ignored.
                if (bindingPosition == RecyclerView.NO_POSITION) return@setCydenoClickListener
                val previousSelectedPosition = selectedPosition
                selectedPosition = bindingPosition
                // Both rows are rebound so only the new one draws as selected. Tapping the already
                // selected row rebinds it twice and still notifies the listener.
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
                listener.onDifficultyClick(selectedPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(
        private val binding: ItemDifficultyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // A difficulty with no matching PracticeModeDifficultyModes entry still gets its title
            // and selection state, and its mode images are hidden.
            val difficultyMode = PracticeModeDifficultyModes.findByType(items[position].difficulty)
            binding.apply {
                difficultyModeTitle.text = items[position].name
                difficultyModeTitleBg.applyImageSrc("no_land_support/bg_practice_mode_level.png")
                if (difficultyMode != null) {
                    difficultyModeIcon.setVisible()
                    difficultyModeUnselectedBg.setVisible()
                    difficultyModeIcon.applyImageSrc(difficultyMode.playerImageRes)
                    difficultyModeUnselectedBg.applyImageSrc(difficultyMode.unselectedBorderRes)
                    difficultyModeSelectedBg.applyImageSrc(difficultyMode.selectedBorderRes)
                }
                if (position == selectedPosition) {
                    difficultyModeTitle.setTextColor(getColorCompat(R.color.white))
                    difficultyModeSelectedBg.setVisible()
                } else {
                    difficultyModeTitle.setTextColor(getColorCompat(R.color.kit_white_60))
                    difficultyModeSelectedBg.setGone()
                }
                // This runs after the selection block because that block may have shown the
                // selected border, which must stay hidden for a row without mode images.
                if (difficultyMode == null) {
                    difficultyModeIcon.setGone()
                    difficultyModeUnselectedBg.setGone()
                    difficultyModeSelectedBg.setGone()
                }
            }
        }
    }
}
