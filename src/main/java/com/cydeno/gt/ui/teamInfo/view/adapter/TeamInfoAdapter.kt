/*
 * Shows a list of TeamConfig entries as team cards in a RecyclerView, with one selected card and a
 * marker on the user's own team. onCreateViewHolder inflates each card and attaches a click
 * handler that moves the selection, redraws the old and new rows and reports the new index to the
 * listener. onBindViewHolder passes the config at that position and the constructor's team id to
 * bindItem. Click handling, setSelectedPosition and binding all share selectedPosition.
 * setListener must run before the first click, because the listener is lateinit.
 */
package com.cydeno.gt.ui.teamInfo.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadCardImage
import com.velvonix.tictokgame.utils.loadIconImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ItemGlobalScoreRankCardBinding
import com.cydeno.gt.model.TeamConfig
import com.cydeno.gt.ui.fragment.leftPlayersText
import com.cydeno.gt.ui.fragment.leftScoreTitleText
import com.cydeno.gt.ui.fragment.leftScoreValueText
import com.cydeno.gt.ui.fragment.leftTeamNameText
import com.cydeno.gt.ui.fragment.rightPlayersText
import com.cydeno.gt.ui.fragment.rightScoreTitleText
import com.cydeno.gt.ui.fragment.rightScoreValueText
import com.cydeno.gt.ui.fragment.rightTeamNameText
import com.cydeno.gt.ui.fragment.winningTitle
import com.cydeno.gt.ui.fragment.winningValue

class TeamInfoAdapter(
    private val currentTeamId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before setListener has run throws UninitializedPropertyAccessException, so a
     * click before that point fails.
     */
    private lateinit var listener: ITeamInfoAdapter
    /**
     * updateData replaces this list as a whole, and getItemCount and onBindViewHolder index into
     * it.
     */
    var teamConfigs: List<TeamConfig> = mutableListOf<TeamConfig>()
    private var multiSelect = false
    private var selectionType: String = ""
    /**
     * Starts at 0, so the first row is drawn as selected until a click or setSelectedPosition
     * changes it.
     */
    private var selectedPosition: Int = 0

    private var showRank = false

    inner class TeamInfoViewHolder(val binding: ItemGlobalScoreRankCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the layout's own text colors from when the holder is created, so a recycled holder
         * can go back to them when a team has no name color. Otherwise it would keep the color
         * from an earlier item.
         */
        private val defaultLeftNameColors = binding.teamCardBinding.leftTeamNameText.textColors
        private val defaultRightNameColors = binding.teamCardBinding.rightTeamNameText.textColors

        @SuppressLint("SetTextI18n")
        fun bindItem(item: TeamConfig, currentTeamId: Int) {
            binding.apply {
                executePendingBindings()
                binding.teamCardBinding.winningTitle.text = item.teamDetailWinningTitle
                binding.teamCardBinding.winningValue.text = item.teamDetailWinningValue
                // Row 0 uses the left-hand info group and the left card image, and every other row
                // uses the right-hand group and the right image. Each branch hides the other group
                // because holders are reused across positions.
                if (bindingAdapterPosition == 0) {

                    binding.teamCardBinding.clUncoveredCard.setVisible()
                    binding.teamCardBinding.groupLeftInfoViews.setVisible()
                    binding.teamCardBinding.groupRightInfoViews.setGone()
                    // A null theme or team name is passed to the R.string.o0 format as an empty
                    // string.
                    binding.teamCardBinding.leftTeamNameText.text =
                        getStringFromHelper(R.string.o0, item.theme?.teamName ?: "")
                    binding.teamCardBinding.leftScoreTitleText.text =
                        item.teamDetailScoreTitle + " "
                    binding.teamCardBinding.leftScoreValueText.text = item.teamDetailScoreValue
                    // A null or empty color string falls back to the saved default colors, and any
                    // other value goes through parseColorOrDefault.
                    item.theme?.teamNameColor.let {
                        if (it?.isNotEmpty() == true) binding.teamCardBinding.leftTeamNameText.setTextColor(
                            parseColorOrDefault(it)
                        ) else binding.teamCardBinding.leftTeamNameText.setTextColor(defaultLeftNameColors)
                    }
                    binding.teamCardBinding.ivBgView.loadCardImage(item.theme?.teamCardImageLeft)
                    binding.teamCardBinding.leftPlayersText.text = item.noOfPlayersString
                } else {
                    binding.teamCardBinding.clUncoveredCard.setVisible()
                    binding.teamCardBinding.groupLeftInfoViews.setGone()
                    binding.teamCardBinding.groupRightInfoViews.setVisible()
                    binding.teamCardBinding.rightTeamNameText.text =
                        getStringFromHelper(R.string.o0, item.theme?.teamName ?: "") + " "
                    binding.teamCardBinding.rightScoreTitleText.text =
                        item.teamDetailScoreTitle + " "
                    binding.teamCardBinding.rightScoreValueText.text = item.teamDetailScoreValue
                    item.theme?.teamNameColor.let {
                        if (it?.isNotEmpty() == true) binding.teamCardBinding.rightTeamNameText.setTextColor(
                            parseColorOrDefault(it)
                        ) else binding.teamCardBinding.rightTeamNameText.setTextColor(defaultRightNameColors)
                    }
                    binding.teamCardBinding.ivBgView.loadCardImage(item.theme?.teamCardImageRight)
                    binding.teamCardBinding.rightPlayersText.text = item.noOfPlayersString
                }
                // The user's team is matched by teamId against the id given to the adapter. Only
                // that card shows the your-team group and gets the ra color on its winning value.
                if (currentTeamId == item.teamId) {
                    binding.textView.text = getStringFromHelper(R.string.L0)
                    binding.ivYourTeamIcon.loadIconImage(User.defaultUser.promoCode)
                    binding.teamCardBinding.winningValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ra))
                    binding.grpYourTeam.setVisible()
                } else {
                    binding.teamCardBinding.winningValue.setTextColor(
                        getColorCompat(
                            com.velvonix.tictokgame.core.R.color.f3
                        )
                    )
                    binding.grpYourTeam.setGone()
                }
                // The selected row is drawn at full size with the remote background, and every
                // other row is scaled to 0.7 with a flat color. Both branches set the scale
                // because a recycled holder may keep the previous row's size.
                if (bindingAdapterPosition == selectedPosition) {
                    binding.clParent.setRemoteBackground("no_land_support/bg_item_team_list.png")
                    binding.root.scaleX = 1.0f
                    binding.root.scaleY = 1.0f
                } else {
                    binding.clParent.setBackgroundColor(
                        getColorCompat(com.velvonix.tictokgame.core.R.color.A2)
                    )
                    binding.root.scaleX = 0.7f
                    binding.root.scaleY = 0.7f

                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TeamInfoViewHolder) {
            holder.bindItem(teamConfigs[position],currentTeamId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemGlobalScoreRankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TeamInfoViewHolder(binding)
        // Reads the position when the click happens rather than when the holder is created,
        // because one holder is rebound to many positions.
        binding.root.setCydenoClickListener {
            val position = holder.bindingAdapterPosition
            val previous = selectedPosition
            // Clicks on a row with no adapter position, or on the row that is already selected,
            // are ignored. The listener therefore fires only when the selection changes.
            if (position == RecyclerView.NO_POSITION || position == previous){
                return@setCydenoClickListener
            }
            selectedPosition = holder.bindingAdapterPosition
            // For example, with row 0 selected, tapping row 2 sets selectedPosition to 2, rebinds
            // rows 2 and 0 so their scale and background swap, and passes 2 to the listener.
            notifyItemChanged(position)
            notifyItemChanged(previous)
            listener.onItemClick(selectedPosition)
        }
        return holder
    }

    /**
     * Moves the selection and redraws both the old and the new row. Unlike a click, it does not
     * call the listener.
     */
    fun setSelectedPosition(position: Int){
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(previous)
    }
    internal fun getListener(): ITeamInfoAdapter {
        return listener;
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Rebinds every row but keeps selectedPosition, so the same index stays selected in the new
     * list.
     */
    fun updateData(playerData: List<TeamConfig>, teamSelectionType: String) {
        teamConfigs = playerData
        selectionType = teamSelectionType
        notifyDataSetChanged()
    }

    fun setMultiSelect(multi: Boolean) {
        this.multiSelect = multi
    }

    internal fun setListener(listener: ITeamInfoAdapter) {
        this.listener = listener
    }

    fun setShowRank(rank: Boolean) {
        showRank = rank
    }

    /**
     * The row count is the size of the current teamConfigs list, and an empty list shows no cards.
     */
    override fun getItemCount(): Int = teamConfigs.size
}
