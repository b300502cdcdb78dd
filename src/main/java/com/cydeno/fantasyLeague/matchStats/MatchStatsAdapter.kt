/*
 * Binds a list of PlayerStatsData items into MatchStatsCardBinding rows. Each row shows the player
 * image, captain and vice-captain pick counts, points, selection value and team short name, with a
 * light or dark team theme and alternating stripe colours. onCreateViewHolder inflates the same
 * card for every view type. onBindViewHolder only fills holders that are MatchStatsViewHolder. A
 * tap on a row sends that item's matchPlayerId to the listener given to the constructor.
 */
package com.cydeno.fantasyleague.matchStats

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.MatchStatsCardBinding
import com.cydeno.fantasyleague.model.PlayerStatsData
import com.cydeno.fantasyleague.model.TeamTheme

class MatchStatsAdapter(val clickListener: MatchStatsClickListener) :
    BaseRecyclerViewAdapter<PlayerStatsData>() {

    override fun getLayoutIdAt(position: Int): Int = position

    /**
     * This id is also passed as the second constructor argument of every holder built in
     * onCreateViewHolder.
     */
    override fun getVariableId(): Int =
        BR.h

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if (holder is MatchStatsViewHolder) {
            // The position indexes straight into getItems(), so it must stay in step with the list
            // the base adapter reports as its item count.
            holder.bind(getItems()[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = MatchStatsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchStatsViewHolder(binding, getVariableId())
    }

    inner class MatchStatsViewHolder(binding: MatchStatsCardBinding, viewType: Int) : BaseRecyclerViewAdapter.ViewHolder<PlayerStatsData>(binding, viewType) {
        val binding = binding as MatchStatsCardBinding
        fun bind(cardData: PlayerStatsData) {
            // The listener is replaced on every bind, so a recycled row reports the id of the item
            // it now shows, not the one it showed before.
            binding.root.setCydenoClickListener {
                clickListener.onPlayerClicked(cardData.matchPlayerId)
            }
            loadImageWithListener(
                binding.playerImage,
                cardData.imageUrl,
                placeholderId = R.drawable.y
            )
            binding.titleText.text = getStringFromHelper(R.string.U0, cardData.selectedCaptainBy.toString())
            binding.subtitleText.text = cardData.playerName
            binding.firstValueText.text = cardData.points.toString()
            // Uses the same format string as the captain count, but passes the value without
            // toString.
            binding.thirdValueText.text = getStringFromHelper(R.string.U0, cardData.selectedViceCaptainBy)
            binding.secondValueText.text = cardData.selectedBy
            binding.footerText.text = cardData.teamShortName
            // isDarkBg chooses the theme, which sets both the footer text colour and the trend
            // icon background.
            val theme = if(cardData.isDarkBg) TeamTheme.Dark else TeamTheme.Light
            binding.footerText.setTextColor(theme.textColor.getColorCompat())
            binding.trendIcon.background =
                theme.teamBgDrawable.getDrawableCompat()
            // Even positions get T2 and odd positions get m3; for example, rows 0, 1 and 2 get T2,
            // m3 and T2. Both branches set a colour, so a recycled row never keeps its old stripe.
            // If the holder has no position (-1), -1 % 2 is -1, so it falls to m3.
            if (bindingAdapterPosition % 2 == 0) {
                binding.rootLayout.setBackgroundColor(com.velvonix.tictokgame.core.R.color.T2.getColorCompat())
            }
            else{
                binding.rootLayout.setBackgroundColor(com.velvonix.tictokgame.core.R.color.m3.getColorCompat())
            }
            // Applies the pending binding changes now instead of at the next frame, so the row is
            // complete before it is drawn.
            binding.executePendingBindings()
        }
    }
}
