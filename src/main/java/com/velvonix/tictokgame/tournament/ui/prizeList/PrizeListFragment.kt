/*
 * Holds the prize-list binding adapter for RecyclerView and the factory that builds
 * FragmentPrizeList with its arguments.
 */
package com.velvonix.tictokgame.tournament.ui.prizeList

import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.tournament.model.PrizeListNew

@BindingAdapter(value = ["bindPrizeList"])
fun bindPrizeList(recyclerView: RecyclerView, storageItems: List<PrizeListNew>?) {
    // Each RecyclerView gets one FragmentPrizeListAdapter, which is reused for every later list.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = FragmentPrizeListAdapter()
    }
    // A null or empty list hides the RecyclerView without clearing the adapter, so the earlier
    // rows remain in it.
    if (storageItems.isNullOrEmpty()) {
        recyclerView.visibility = View.GONE
    } else {
        recyclerView.visibility = View.VISIBLE
        (recyclerView.adapter as FragmentPrizeListAdapter).setItems(storageItems)
    }
}

fun newInstance(
    tournamentID: String,
    minValue: Int,
) = FragmentPrizeList().apply {
    arguments = Bundle().also {
        it.putString("tournament_id", tournamentID)
        // minValue is stored under player_count, the key FragmentPrizeList reads as its starting
        // player count.
        it.putInt("player_count", minValue)
    }
}
