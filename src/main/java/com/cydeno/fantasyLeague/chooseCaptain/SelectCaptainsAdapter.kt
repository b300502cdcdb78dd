/*
 * Backs a RecyclerView list of match players in which a captain and a vice-captain are picked.
 * setItems diffs the old list against the new one, swaps the list and then dispatches the changes.
 * A change that carries a payload rebinds only the captain or vice-captain icon, while a full bind
 * fills the whole row. Icon taps go to the listener with the holder's current adapter position.
 */
package com.cydeno.fantasyleague.chooseCaptain

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemSelectCaptainsBinding
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem
import com.cydeno.fantasyleague.model.TeamTheme

class SelectCaptainsAdapter(private val listener: SelectCaptainInterface) :
    BaseRecyclerViewAdapter<PlayerSelectionItem.MatchPlayers>() {
    /**
     * getItemCount and both bind paths read from this list.
     */
    var matchPlayers: List<PlayerSelectionItem.MatchPlayers> = mutableListOf()
    override fun getLayoutIdAt(position: Int) = R.layout.item_select_captains
    override fun getVariableId() = BR.item
    override fun setItems(itemList: List<PlayerSelectionItem.MatchPlayers>) {
        val diffUtilsCallBack = SelectCaptainDifferUtils(this.matchPlayers, itemList)
        // Passing true turns on move detection, so reordered players are reported as moves and not
        // as removals and inserts.
        val diffResult = DiffUtil.calculateDiff(diffUtilsCallBack, true)
        // The list must be replaced before dispatching, because the dispatched notifications start
        // binds that index matchPlayers at the new positions.
        this.matchPlayers = itemList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return matchPlayers.size
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val matchPlayer = matchPlayers[position]
        // Partial rebind: only refresh the captain / vice-captain icons
        if (holder is SelectCaptainsViewHolder && payloads.isNotEmpty()) {
            val target = holder as SelectCaptainsViewHolder
            // Only the first payload is inspected. A payload that matches none of the three
            // markers leaves the row unchanged.
            if (payloads[0] == UPDATE_CAPTAIN) target.bindCaptainIcon(matchPlayer)
            else if (payloads[0] == UPDATE_VICE_CAPTAIN) target.bindViceCaptainIcon(matchPlayer)
            else if (payloads[0] == UPDATE_CAPTAIN_AND_VC) {
                target.bindCaptainIcon(matchPlayer)
                target.bindViceCaptainIcon(matchPlayer)
            }
        } else {
            // Empty payloads or another holder type go to the base class; with RecyclerView's
            // default behaviour, that ends in the two-argument overload below.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The base bind runs first, then the holder bind sets each row view explicitly, so a
        // recycled row keeps no stale content.
        super.onBindViewHolder(holder, position)
        val data = matchPlayers[position]

        if (holder is SelectCaptainsViewHolder) {
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<PlayerSelectionItem.MatchPlayers> {
        val binding = ItemSelectCaptainsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectCaptainsViewHolder(binding, getVariableId())
    }

    inner class SelectCaptainsViewHolder(val mBinding: ItemSelectCaptainsBinding, val viewType : Int) :
        ViewHolder<PlayerSelectionItem.MatchPlayers>(mBinding, viewType) {
        init {
            // Listeners are attached once per holder. adapterPosition is read at tap time, so a
            // recycled holder reports its current row, or RecyclerView.NO_POSITION if the row is
            // being removed; the listener receives that value unchecked.
            mBinding.captainIcon.setCydenoClickListener {
                listener.onCaptainSelected(this.adapterPosition)
            }
            mBinding.viceCaptainIcon.setCydenoClickListener {
                listener.onViceCaptainSelected(this.adapterPosition)
            }
        }

        fun bind(data: PlayerSelectionItem.MatchPlayers) {
            // Rows alternate backgrounds by position: 0, 2 and 4 get the even color, 1 and 3 the
            // odd one.
            if (this.adapterPosition % 2 == 0) {
                mBinding.root.background = com.velvonix.tictokgame.core.R.color.row_background_even.getDrawableCompat()
            } else {
                mBinding.root.background = com.velvonix.tictokgame.core.R.color.row_background_odd.getDrawableCompat()
            }
            mBinding.roleNameText.text = data.playerName
            val imgPlayer = data.photo
            // A null or empty URL skips the image load and shows the placeholder in place of a reused row's photo.
            if (!imgPlayer.isNullOrEmpty()) {
                mBinding.playerImg.loadImage(
                    url = data.photo,
                    placeholder = R.drawable.ic_player_placeholder
                )
            } else {
                mBinding.playerImg.loadDrawableRes(R.drawable.ic_player_placeholder)
            }
            mBinding.roleValueText.text = data.fantasyPoints.toString()
            // Both labels use the same percentage string, filled with the captain and the
            // vice-captain selection values.
            mBinding.captainNameText.text =
                R.string.selected_by_percentage.getStringFromHelper(data.selectedCaptainBy)
            mBinding.subtitleText.text =
                R.string.selected_by_percentage.getStringFromHelper(data.selectedViceCaptainBy)
            mBinding.playerRole.loadImage(url = data.roleImg)
            mBinding.captainPointsText.text = data.teamShortName
            // The same isDarkBg flag picks the text color, the divider shape and the flag
            // background, so all three match one team theme.
            mBinding.captainPointsText.setTextColor(
                TeamTheme.fromIsDark(data.isDarkBg).textColor.getColorCompat()
            )
            mBinding.captainDivider.background =
                TeamTheme.fromIsDark(data.isDarkBg).oneSidedTrapezium.getDrawableCompat()
            mBinding.flagImage.background =
                TeamTheme.fromIsDark(data.isDarkBg).sportRoleBackground.getDrawableCompat()

            // These are the same methods the payload path calls, so full and partial binds render
            // the icons the same way.
            bindCaptainIcon(data)
            bindViceCaptainIcon(data)
        }

        fun bindCaptainIcon(matchPlayers: PlayerSelectionItem.MatchPlayers) {
            if (matchPlayers.isCaptain) {
                mBinding.captainIcon.loadDrawableRes(R.drawable.ic_captain_selected)
            } else {
                mBinding.captainIcon.loadDrawableRes(R.drawable.ic_captain_unselected)
            }
        }

        fun bindViceCaptainIcon(matchPlayers: PlayerSelectionItem.MatchPlayers) {
            if (matchPlayers.isViceCaptain) {
                mBinding.viceCaptainIcon.loadDrawableRes(R.drawable.ic_vice_captain_selected)
            } else {
                mBinding.viceCaptainIcon.loadDrawableRes(R.drawable.ic_vice_captain_unselected)
            }
        }
    }
}
