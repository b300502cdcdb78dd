/*
 * Shows a list of states in a RecyclerView and marks the item whose enabled flag is set with a
 * tick and a bold font. The list is held in an AsyncListDiffer with StateDiffUtil, so every change
 * goes through submitList. A tap notifies the optional StateSelect listener, then calls
 * updateSelection, which rewrites enabled on every item so only the tapped one stays marked and
 * resubmits the list.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemCountryStateBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.State
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

/**
 * The listener may be null; taps still move the tick without one.
 */
class StateAdapter(private val listener: StateSelect?) : RecyclerView.Adapter<StateAdapter.ViewHolder>() {
    private val differ = AsyncListDiffer(this, StateDiffUtil())

    interface StateSelect {
        fun onStateSelected(selectedState: State)
    }

    inner class ViewHolder(val binding: ItemCountryStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(state: State) {
            binding.tvCountryState.text = state.name

            // Both branches set both the tick and the font, so a recycled row never keeps the look
            // of the state it showed before.
            if (state.enabled) {
                binding.imgTick.setVisible()
                binding.tvCountryState.setSairaFont(TextWeight.BOLD)
            } else {
                binding.imgTick.setGone()
                binding.tvCountryState.setSairaFont(TextWeight.REGULAR)
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCountryStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The flag view in the shared row layout is hidden once per holder, because bind never
        // touches it.
        binding.imgFlag.setGone()
        val viewHolder = ViewHolder(binding)

        binding.root.setCydenoClickListener {
            val position = viewHolder.adapterPosition
            // Ignores taps while the holder has no adapter position, such as during a pending
            // removal.
            if (position == RecyclerView.NO_POSITION) return@setCydenoClickListener
            // The listener is called before the selection update, with the item taken from the
            // current list.
            listener?.onStateSelected(differ.currentList[position])
            val totalList = differ.currentList
            updateSelection(
                totalList,
                totalList[position],
            )
        }
        return viewHolder
    }

    fun updateSelection(
        totalList: List<State>,
        selectedItem: State?,
    ) {
        // Sets enabled in place on every item, true only for the item whose stateId equals the
        // selected one. For example, tapping stateId 5 unmarks every other state.
        totalList.map {
            it.enabled = it.stateId == selectedItem?.stateId
        }
        // Submits a new list instance, because AsyncListDiffer ignores a resubmission of the same
        // list object.
        differ.submitList(totalList.map { it })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding for positions beyond the differ's current list.
        if (position < differ.currentList.size) {
            holder.bind(differ.currentList[position])
        }
    }
}
