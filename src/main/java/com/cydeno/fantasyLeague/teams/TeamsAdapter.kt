/*
 * Lists UserTeam rows as big cards on the my-team screen or as small selectable cards on the
 * select-team screen, with an optional footer row after the items. Card clicks come back through
 * TeamCardInterface. The adapter then changes the count and selection on the UserTeam objects and
 * recomputes selectedCredits, the sum of counts of the selected teams. It then sends a Bundle
 * payload so a small card redraws only the changed field. The plus and checkbox actions are
 * refused when they would push past maxCredits, and the results or error messages go to
 * TeamAdapterInterface.
 */
package com.cydeno.fantasyleague.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.BR
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.BigItemTeamCardBinding
import com.cydeno.fantasyLeague.databinding.SmallItemTeamCardBinding
import com.cydeno.fantasyleague.common.TeamCardInterface
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.TeamCardPayloadType
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.model.UserTeam
import kotlin.math.max

class TeamsAdapter(private val listener: TeamAdapterInterface, private var matchStatus: Int, private val screenType: Int, private val maxCredits: Int) : BaseRecyclerViewAdapter<UserTeam>(), TeamCardInterface {

    /**
     * Passed to every card bind; setMatchStatus turns it on.
     */
    private var isUserSelecting = false
    /**
     * Once true, each payload bind also reports the selection summary to the listener.
     */
    private var userSelecting = false
    /**
     * Sum of count over the selected teams; it is rebuilt by recalculateSelectedCredits, not
     * adjusted step by step.
     */
    private var selectedCredits = 0
    /**
     * Once set, setFooterVisible stops changing the footer.
     */
    var selectionLocked = false

    override fun getVariableId(): Int = BR.item


    inner class BigTeamCardViewHolder(val mBinding: BigItemTeamCardBinding) : ViewHolder<UserTeam>(mBinding, getVariableId()) {

        init {
            // Card clicks reach this adapter's TeamCardInterface overrides through this listener.
            mBinding.teamCard.listener = this@TeamsAdapter
        }

        fun bind(position: Int) {
            // Returns early when getItem yields no team, so nothing is bound for that position.
            val team = getItem(position) ?: return
            mBinding.teamCard.bindTeam(
                team,
                isUserSelecting,
                MatchStatus.fromId(matchStatus),
                position
            )
        }

    }


    inner class SmallTeamCardViewHolder(val mBinding: SmallItemTeamCardBinding) : ViewHolder<UserTeam>(mBinding, getVariableId()) {

        init {
            mBinding.teamCard.listener = this@TeamsAdapter
        }

        fun bindPayload(position: Int, bundle: Bundle) {
            val team = getItem(position) ?: return
            if (userSelecting) {
                // The summary is sent before the field update, so selectedCredits must already be
                // recounted before notifyItemChanged is called, which the click handlers do.
                listener.updateSelectionSummary(selectedCredits, maxCredits)
            }
            when (TeamCardPayloadType.findById(bundle.getInt(TEAM_CARD_PAYLOAD_TYPE))) {
                TeamCardPayloadType.UpdateCount -> mBinding.teamCard.setPoints(team.count)
                TeamCardPayloadType.UpdateSelection -> mBinding.teamCard.setTeamSelected(team.isSelected)
            }
        }

        fun bind(position: Int) {
            val team = getItem(position) ?: return
            mBinding.teamCard.bindTeam(
                team,
                isUserSelecting,
                MatchStatus.fromId(matchStatus),
                position
            )
        }

    }
    override fun getLayoutIdAt(position: Int): Int {
        return if (position == 0) com.velvonix.tictokgame.core.R.layout.item_list_footer
        else R.layout.item_team
    }

    override fun onItemClicked(position: Int) {
        listener.onItemClicked(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Only ITEM rows become cards; the footer type 0 falls through to the base adapter.
        when (viewType) {
            ITEM -> {
                val holder: BaseRecyclerViewAdapter.ViewHolder<*> = when (TeamScreenType.fromId(screenType)) {
                    TeamScreenType.MY_TEAM -> {
                        val binding: BigItemTeamCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.big_item_team_card, parent, false)
                        BigTeamCardViewHolder(binding)
                    }

                    TeamScreenType.SELECT_TEAM -> {
                        val binding: SmallItemTeamCardBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.small_item_team_card, parent, false
                        )
                        SmallTeamCardViewHolder(binding)
                    }
                }
                getItem(holder.bindingAdapterPosition)
                return holder
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The base bind runs first, then the card-specific bind, which needs the current match
        // status and selecting flag.
        super.onBindViewHolder(holder, position)
        when (holder) {
            is BigTeamCardViewHolder -> {
                holder.bind(position)
            }
            is SmallTeamCardViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        // Each payload is applied in turn, and the small card updates just the changed field
        // instead of rebinding.
        if (payloads.isNotEmpty() && holder is SmallTeamCardViewHolder) {
            payloads.forEach { holder.bindPayload(position, it as Bundle) }
        }
        else{
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCopyClick(userTeam: UserTeam) {
        listener.onTeamClicked(userTeam)
    }

    override fun onEditClick(position: Int, userTeam: UserTeam) {
        listener.onTeamChanged(position, userTeam)
    }

    override fun onPlusClick(position: Int) {
            val team = getItem(position) ?: return
            // Takes the larger of the team's count and the selected total. For example, with
            // maxCredits 10, a total of 9 and a selected team at count 3, max is 9, so the count
            // goes to 4 and the total to 10; the next press gives 10 and shows the error.
            if (max(team.count, selectedCredits) >=  maxCredits) {
                listener.showMessage(getStringFromHelper(R.string.max_team_limit_error, maxCredits))
            }
            else {
                team.count++
                if (team.isSelected) {
                    // Unselected teams add nothing to the total, so their count changes skip the
                    // recount.
                    recalculateSelectedCredits()
                }
                val payload = bundleOf(TEAM_CARD_PAYLOAD_TYPE to TeamCardPayloadType.UpdateCount.id)
                notifyItemChanged(position, payload)
            }

    }


    override fun onMinusClick(position: Int) {
            val team = getItem(position) ?: return
            // 1 is the lowest count the minus button allows.
            if (team.count == 1) {
                listener.showMessage(getStringFromHelper(R.string.min_team_count_error))
            }
            else {
                team.count--
                if (team.isSelected) {
                    recalculateSelectedCredits()

                }
                val payload = bundleOf(TEAM_CARD_PAYLOAD_TYPE to TeamCardPayloadType.UpdateCount.id)

                notifyItemChanged(position, payload)
            }

    }

    override fun onCheckBoxClick(position: Int) {
            val team = getItem(position) ?: return
            // Deselecting is always allowed because it can only lower the total.
            if (team.isSelected) {
                team.isSelected = !team.isSelected
                recalculateSelectedCredits()
                val payload = bundleOf(TEAM_CARD_PAYLOAD_TYPE to TeamCardPayloadType.UpdateSelection.id)

                notifyItemChanged(position, payload)

            } else {
                // Set on any attempt to select, even a refused one, so later payload binds report
                // the summary.
                userSelecting = true
                // With a total of 7 and maxCredits 10, a team of count 4 gives 11 and is refused,
                // while a team of count 3 gives 10 and is accepted.
                if (selectedCredits + team.count > maxCredits) {
                    listener.showMessage(getStringFromHelper(R.string.max_team_limit_error, maxCredits))
                } else {
                    team.isSelected = !team.isSelected
                    recalculateSelectedCredits()
                    val payload = bundleOf(TEAM_CARD_PAYLOAD_TYPE to TeamCardPayloadType.UpdateSelection.id)
                    notifyItemChanged(position, payload)
                }
            }
            // Reports the team's state after the click, which is unchanged when the selection was
            // refused.
            listener.onTeamSelectionChanged(team.isSelected)
            if(items.isEmpty()) return
            // True only when every team in the list is selected.
            listener.onAllTeamsSelected(items.count { it.isSelected } == items.size
            )

    }

    /**
     * Recounts as well, so the first summary reported reflects the teams already selected.
     */
    fun beginUserSelection(){
        userSelecting = true
        recalculateSelectedCredits()
    }

    private fun recalculateSelectedCredits() {
        // On an empty list the old total is kept rather than reset to 0.
        if(items.isEmpty()) return
        selectedCredits=0
        items.forEach {
            selectedCredits += if(it.isSelected) it.count else 0
        }
    }

    fun lockSelection(){
        // The footer is hidden before the lock is set, because setFooterVisible ignores calls once
        // selectionLocked is true.
        setFooterVisible(false)
        selectionLocked = true

    }


    /**
     * When true, one footer row is added after the team rows.
     */
    var hasFooter = false
    fun setFooterVisible(visible: Boolean) {
        if (hasFooter != visible && !selectionLocked) {
            hasFooter = visible
            if (visible) {
                // The footer sits right after the last team; with 5 teams it is at position 5.
                notifyItemInserted(super.getItemCount())
            } else {
                notifyItemRemoved(super.getItemCount())
            }
        }
    }

    fun setMatchStatus(status: Int){
        matchStatus = status
        isUserSelecting = true
        // A full refresh is needed because every card's bind reads matchStatus and
        // isUserSelecting.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Five teams with the footer shown give 6 rows.
        return super.getItemCount() + if (hasFooter) 1 else 0
    }

    // The extra last row is the footer (view type 0)
    override fun getItemViewType(position: Int): Int {
        // Every other position returns 1, matching ITEM, so onCreateViewHolder builds a card for
        // it.
        return if (position >= super.getItemCount() && hasFooter) 0 else 1
    }



}
