/*
 * Tells RecyclerView's DiffUtil to match State rows by stateId and to redraw a matched row only
 * when sameAs reports a difference.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.model.State

class StateDiffUtil : DiffUtil.ItemCallback<State>() {
    override fun areItemsTheSame(oldItem: State, newItem: State): Boolean {
        return oldItem.stateId == newItem.stateId
    }

    override fun areContentsTheSame(oldItem: State, newItem: State): Boolean {
        return oldItem.sameAs(newItem)
    }

}
