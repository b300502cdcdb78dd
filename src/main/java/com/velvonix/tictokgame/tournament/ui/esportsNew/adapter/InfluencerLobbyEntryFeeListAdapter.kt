/*
 * Lists paid lobby entry-fee options. setPrices replaces the whole list. Each row shows the
 * option's fee, winning, free-games and validity texts, with a gradient on the fee. A tap passes
 * the option to the listener and posts an analytics event that carries the fee text.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setTextGradientResource
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.databinding.ItemInfluencersLobbyPriceOptionsBinding
import com.velvonix.tictokgame.tournament.model.LobbyPrices
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

class InfluencerLobbyEntryFeeListAdapter(val entryFeeListener:EntryFeeListClicklistener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface EntryFeeListClicklistener{
        fun onEntryFeeSelected(data:LobbyPrices)
    }

    private val prices = ArrayList<LobbyPrices>()
    inner class ViewHolder(val binding : ItemInfluencersLobbyPriceOptionsBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data:LobbyPrices){
            binding.let {

                it.gradientText.text = data.entryFeeText

               // The gradient is applied again on every bind, so recycled rows keep the styling.
               it.gradientText.setTextGradientResource(R.array.a)
                it.subtitleText.text = data.winningText
                it.amountText.text = data.freeGamesText
                it.titleText.text = data.validityText
                // The listener is set on each bind so a tap delivers the option currently shown in
                // this row.
                it.root.setCydenoClickListener {
                    entryFeeListener.onEntryFeeSelected(data)
                    val event = bundleOf("amount" to data.entryFeeText)
                    EventX.post(AnalyticsEvent(" Join_Paid_Lobby_Clicked",event))
                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInfluencersLobbyPriceOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }



    /**
     * Only one view type is created, so the type check always matches in practice.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            holder.bind(prices[position])
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the passed list do not
     * affect it. An empty list clears every row.
     */
    fun setPrices(data: ArrayList<LobbyPrices>){
        prices.clear()
        prices.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return prices.size
    }
}
